package com.telbenix.androidinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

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

    @Test
    public void aTutorialDestroyedDuringItsLoaderLeavesTheNextOneFreeToLogIn() throws Exception {
        Intent restart = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra(TutorialActivity.NEED_RESTART, true);
        StartSequenceTest.tutorial(restart).setup().pause().stop().destroy();
        // past the loader's delay
        for (int i = 0; i < 25; i++) {
            Thread.sleep(100);
            Screens.idle();
        }
        ShadowToast.reset();

        StartSequenceTest.launchTutorial();
        StartSequenceTest.waitUntil(() -> ShadowToast.shownToastCount() > 0);
    }
}
