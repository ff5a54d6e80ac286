package com.telbenix.androidinformer.protocol.protomessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the descriptor of every protobuf outer class. protobuf-java 2.6.1 lets generated code load with a
 * dependency of the wrong file name and turns an unresolved type into a placeholder, so both are checked here.
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptorsTest {
    @Test
    public void everyDescriptorBuilds() {
        FileDescriptor[] files = {
            AddApplicationMessage.getDescriptor(), AddAvatarMessage.getDescriptor(), AddIconsMessage.getDescriptor(),
            ApplicationInfoMessage.getDescriptor(), ApplicationListMessage.getDescriptor(), AuthorizationMessage.getDescriptor(),
            ChangeAccountMessage.getDescriptor(), CheckUpdateMessage.getDescriptor(), CheckValidAccountMessage.getDescriptor(),
            DashboardListMessage.getDescriptor(), ErrorMessage.getDescriptor(), FollowUserMessage.getDescriptor(),
            GetActivitiesDataMessage.getDescriptor(), GetActivitiesListMessage.getDescriptor(), GetAppSetsRequestMessage.getDescriptor(),
            GetAppUsersMessage.getDescriptor(), GetAppsLigthDataMessage.getDescriptor(), GetArticlesMessage.getDescriptor(),
            GetCountriesListMessage.getDescriptor(), GetGmailAuthUrlMessage.getDescriptor(), GetLigthUsersDataMessage.getDescriptor(),
            GetUserFollowersMessage.getDescriptor(), GetUserInstalledAppListMessage.getDescriptor(), GetUserProfileMessage.getDescriptor(),
            HitsMessage.getDescriptor(), RemoveRecommendationMessage.getDescriptor(), ReportErrorMessage.getDescriptor(),
            RequestConfirmEmailMessage.getDescriptor(), RestorePasswordMessage.getDescriptor(), RunningProcessMessage.getDescriptor(),
            SearchMessage.getDescriptor(), SendUserVoteMessage.getDescriptor(), ServerApplicationMessage.getDescriptor(),
            UserApplicationFromServerMessage.getDescriptor(), WishlistActionMessage.getDescriptor(),
            WishlistApplicationMessage.getDescriptor(), WishlistMessage.getDescriptor(),
        };
        Set<String> names = new HashSet<>();
        for (FileDescriptor file : files) {
            assertEquals(file.getName(), "android.informer.message", file.getPackage());
            List<String> imports = new ArrayList<>();
            for (FileDescriptor dependency : file.getDependencies())
                imports.add(dependency.getName());
            assertEquals(file.getName(), file.toProto().getDependencyList(), imports);
            for (Descriptor message : file.getMessageTypes())
                for (FieldDescriptor field : message.getFields()) {
                    FileDescriptor typeFile = field.getJavaType() == FieldDescriptor.JavaType.MESSAGE ? field.getMessageType().getFile()
                            : field.getJavaType() == FieldDescriptor.JavaType.ENUM ? field.getEnumType().getFile() : file;
                    assertTrue(field.getFullName(), typeFile == file || file.getDependencies().contains(typeFile));
                }
            names.add(file.getName());
        }
        assertEquals(37, names.size());
    }
}
