package com.telbenix.androidinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.adapters.DashboardAdapter;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * First start, tutorial, silent guest login, "Get started" and the dashboard the server built.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void guestLoginAndGetStartedOpenTheDashboardWithTheServersBlocks() throws Exception {
        Activity tutorial = launchTutorial();
        waitUntil(() -> AccountController.isReady() && AccountController.hasAuthData());
        assertTrue(AccountController.getAccount().getIsGuest());
        tutorial.findViewById(R.id.get_started).performClick();

        Activity router = startNext();
        assertTrue(router instanceof FirstServiceActivity);
        Activity dashboard = startNext();
        assertTrue(dashboard instanceof DashboardActivity);

        ListView list = (ListView) dashboard.findViewById(R.id.dashboardListView);
        DashboardAdapter adapter = (DashboardAdapter) list.getAdapter();
        waitUntil(() -> !adapter.getData().isEmpty() && adapter.getData().size() == DashboardItem.getAll().size() && hasText(list, adapter.getData().get(0).getApps().get(0).getName()));
        List<String> titles = new ArrayList<>();
        for (DashboardItem item : adapter.getData()) {
            titles.add(item.getBlockTitle());
        }
        assertEquals("Recommended for you", titles.get(0));
        assertTrue(titles.toString(), titles.contains("Trending") && titles.contains("Categories") && titles.contains("Must have"));
        assertTrue(hasText(list, "RECOMMENDATIONS"));
    }

    // as Android would: the launcher intent, with the background service the activities bind
    static Activity launchTutorial() {
        return tutorial(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    static ActivityController<TutorialActivity> tutorial(Intent intent) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocalService.class),
                Robolectric.buildService(BackgroundLocalService.class).create().get().onBind(null));
        return Robolectric.buildActivity(TutorialActivity.class, intent);
    }

    private static Activity startNext() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // the app's commands run on real threads: wait in real time and let the main looper run
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.call());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
