package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.DashboardActivity;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.ServerRule;
import com.telbenix.androidinformer.TutorialActivity;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start, not a test (it asserts nothing): starts the server replacement, launches the
 * launcher activity under Robolectric, lets the start sequence run and prints each screen it
 * reaches with its visible texts.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public ServerRule server = new ServerRule();

    private Activity current;
    private String lastScreen = null;
    private int toasts = 0;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Service service = Robolectric.buildService(BackgroundLocalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocalService.class), service.onBind(null));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        current = Robolectric.buildActivity(TutorialActivity.class, launcher).setup().get();
        print();
        boolean clicked = false;
        int onDashboard = 0;
        for (int i = 0; i < 900; i++) {
            step();
            if (!clicked && current instanceof TutorialActivity && AccountController.isReady() && AccountController.hasAuthData()) {
                ViewPager pager = (ViewPager) current.findViewById(R.id.tutorial_view_pager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                step();
                System.out.println("[tap] Get started");
                current.findViewById(R.id.get_started).performClick();
                clicked = true;
            }
            if (current instanceof DashboardActivity && ++onDashboard > 50) {
                break; // 5 s on the dashboard: its loader and the server have answered
            }
        }
        ListView list = find(current.getWindow().getDecorView(), ListView.class);
        while (list != null && list.getLastVisiblePosition() < list.getCount() - 1) {
            System.out.println("[scroll]");
            list.setSelection(list.getLastVisiblePosition() + (list.getLastVisiblePosition() > list.getFirstVisiblePosition() ? 0 : 1));
            step();
        }
        DrawerLayout drawer = find(current.getWindow().getDecorView(), DrawerLayout.class);
        if (drawer != null) {
            System.out.println("[open the drawer]");
            drawer.openDrawer(Gravity.LEFT, false);
            step();
        }
        System.out.println("[end]");
    }

    /** Lets 100 ms pass, follows a started activity and prints the screen when it changed. */
    private void step() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("[start] " + cls.getSimpleName());
                current = Robolectric.buildActivity(cls, next).setup().get();
                lastScreen = null;
            } catch (ClassNotFoundException e) {
                System.out.println("[start] " + next.getComponent().getClassName() + " (not in the app)");
            }
        } else if (next != null) {
            System.out.println("[intent] " + next);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        print();
    }

    private void print() {
        StringBuilder texts = new StringBuilder();
        collect(current.getWindow().getDecorView(), texts);
        String screen = texts.toString();
        if (!screen.equals(lastScreen)) {
            lastScreen = screen;
            System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : "") + " ==");
            System.out.print(screen.isEmpty() ? "  (no text)\n" : screen);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
