package com.telbenix.androidinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.fragment.ConfirmEmailDialogFragment;
import com.telbenix.androidinformer.fragment.PasswordRestoreDialogFragment;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * Log in and sign up by e-mail, Gmail on the web, a guest's upgrade, password restore, e-mail confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void init() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AndroidInformer.initHeavySingletons();
        // the server starts afresh: no session is left from an earlier test
        AccountController.logout();
        shadowOf(app).clearNextStartedActivities();
        // the screens bind the background service, as Android would create it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocalService.class),
                Robolectric.buildService(BackgroundLocalService.class).create().get().onBind(null));
    }

    @Test
    public void signUpByEmailThenLogInAgainAsThatUser() throws Exception {
        LoginActivity login = openLogin(false);
        submit(login, R.id.signup_button, "Ann", "ann@example.com", "secret");
        reachDashboard(login);
        int userId = AccountController.getCurrentUserId();
        assertEquals("Ann", AccountController.getAccount().getUser().getName());

        login = openLogin(false);
        submit(login, R.id.login_button, "", "ann@example.com", "wrong");
        waitUntil(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(700); // the screen ignores a second tap within 700 ms
        submit(login, R.id.login_button, "", "ann@example.com", "secret");
        reachDashboard(login);
        assertEquals(userId, AccountController.getCurrentUserId());
    }

    @Test
    public void gmailWebFlowLogsIn() throws Exception {
        LoginActivity login = openLogin(false);
        login.findViewById(R.id.google_button).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();
        GmailAuthActivity auth = Robolectric.buildActivity(GmailAuthActivity.class, request).setup().get();
        WebView web = (WebView) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);

        // the web view would follow the sign-in page's redirect to the callback
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location")));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());

        shadowOf(login).receiveResult(request, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        reachDashboard(login);
        assertFalse(AccountController.getAccount().getIsGuest());
    }

    @Test
    public void guestUpgradedByEmailKeepsItsUserId() throws Exception {
        run(CommandLogin.GuestLogin(null));
        int guestId = AccountController.getCurrentUserId();
        assertTrue(AccountController.getAccount().getIsGuest());

        LoginActivity login = openLogin(true);
        submit(login, R.id.signup_button, "Bob", "bob@example.com", "secret");
        reachDashboard(login);
        assertEquals(guestId, AccountController.getCurrentUserId());
        assertFalse(AccountController.getAccount().getIsGuest());
    }

    @Test
    public void passwordRestoreNeedsTheRightCaptcha() throws Exception {
        run(CommandLogin.AICreateLogin(null, "Cat", "cat@example.com", "secret"));
        LoginActivity login = openLogin(false);
        login.findViewById(R.id.forgot_password_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordRestoreDialogFragment restore = (PasswordRestoreDialogFragment)
                login.getSupportFragmentManager().findFragmentByTag("PasswordRestoreDialogFragment");
        Dialog dialog = restore.getDialog();
        EditText captcha = (EditText) dialog.findViewById(R.id.captcha_edit);
        ((EditText) dialog.findViewById(R.id.email_edit)).setText("cat@example.com");
        waitUntil(() -> captchaUrl(restore).length() > 0);
        String firstCaptcha = captchaUrl(restore);

        captcha.setText("wrong");
        dialog.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> !firstCaptcha.equals(captchaUrl(restore)));
        assertEquals(login.getString(R.string.invalid_captcha), String.valueOf(captcha.getError()));

        captcha.setText(readCaptcha(captchaUrl(restore)));
        dialog.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> login.getString(R.string.password_reset_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void confirmEmailDialogShowsTheAddress() throws Exception {
        run(CommandLogin.AICreateLogin(null, "Dan", "dan@example.com", "secret"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmEmailDialogFragment.showDialog(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("ConfirmEmailDialogFragment.TAG")).getDialog();
        TextView text = (TextView) dialog.findViewById(R.id.tutorial_text);
        assertEquals(host.getString(R.string.confirm_email_text), text.getText().toString());
        dialog.findViewById(R.id.resendButton).performClick();
        waitUntil(() -> text.getText().toString().contains("dan@example.com"));
    }

    private static LoginActivity openLogin(boolean forGuestUpdate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        if (forGuestUpdate) intent.putExtra(LoginActivity.START_FOR_UPDATE, true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void submit(LoginActivity login, int button, String name, String email, String password) {
        ((EditText) login.findViewById(R.id.name_edit)).setText(name);
        ((EditText) login.findViewById(R.id.email_edit)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(button).performClick();
    }

    // a login closes the screen for FirstServiceActivity, which opens the dashboard
    private static void reachDashboard(Activity login) throws Exception {
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FirstServiceActivity.class.getName(), next.getComponent().getClassName());
        Activity router = Robolectric.buildActivity(FirstServiceActivity.class, next).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountController.hasAuthData());
    }

    private static void run(Command command) throws Exception {
        Screens.run(command, 30);
        assertTrue(AccountController.hasAuthData());
    }

    private static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static String captchaUrl(PasswordRestoreDialogFragment restore) throws Exception {
        Field holder = PasswordRestoreDialogFragment.class.getDeclaredField("captchaViewHolder");
        holder.setAccessible(true);
        return ((SimpleImageHolder) holder.get(restore)).url;
    }

    // the server draws each digit as 3x5 dark cells of 6 px, one cell apart, with a cell of margin
    private static String readCaptcha(String url) throws Exception {
        final int[] digits = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
        BufferedImage image = ImageIO.read(new URL(url));
        StringBuilder text = new StringBuilder();
        for (int i = 0; (i * 4 + 4) * 6 <= image.getWidth(); i++) {
            int bits = 0;
            for (int p = 0; p < 15; p++) {
                boolean dark = (image.getRGB(((i * 4 + 1) + p % 3) * 6 + 3, (1 + p / 3) * 6 + 3) & 0xFF) < 0x80;
                bits = bits << 1 | (dark ? 1 : 0);
            }
            for (int d = 0; d < 10; d++) if (digits[d] == bits) text.append(d);
        }
        return text.toString();
    }
}
