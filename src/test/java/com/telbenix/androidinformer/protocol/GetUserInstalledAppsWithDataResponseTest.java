package com.telbenix.androidinformer.protocol;

import static org.junit.Assert.assertEquals;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.protomessages.GetAppsLigthDataMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetUserInstalledAppsWithDataResponseTest {

    @Test
    public void anotherUsersAppsListEvenWhenNoneIsStoredHere() {
        GetUserInstalledAppsWithDataResponse response = new GetUserInstalledAppsWithDataResponse(4242);
        response.completeFromMessage(GetUserInstalledAppListMessage.GetUserInstalledAppsDataResponseMessage.newBuilder()
                .addAppList(GetAppsLigthDataMessage.AppData.newBuilder().setProgramId(90001).setVersionId(90002)
                        .setPackageName("org.example.faraway").setAppName("Far Away"))
                .build());

        List<Application> apps = response.getUserApps();
        assertEquals(1, apps.size());
        assertEquals("Far Away", apps.get(0).getName());
    }
}
