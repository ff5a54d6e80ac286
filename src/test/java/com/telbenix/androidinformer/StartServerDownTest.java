package com.telbenix.androidinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start with the server down: the guest login fails and the tutorial says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StartServerDownTest {

    @Test
    public void tutorialWithTheServerDownReportsTheFailedLogin() throws Exception {
        Activity tutorial = StartSequenceTest.launchTutorial();
        StartSequenceTest.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(tutorial.getString(R.string.network_error_short), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountController.hasAuthData());
    }
}
