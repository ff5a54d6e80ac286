package com.telbenix.androidinformer.commands;

import static com.telbenix.androidinformer.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ServerRule;
import com.telbenix.androidinformer.protocol.ProtocolError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandLoginTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void guestLoginStoresUserWithTokenAndGuid() throws Exception {
        String oldToken = AccountController.getToken();
        run(CommandLogin.GuestLogin(null), 30);
        assertTrue(AccountController.hasAuthData());
        assertNotEquals(oldToken, AccountController.getToken());
        assertTrue(AccountController.getAccount().getIsGuest());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        run(CommandLogin.AICreateLogin(null, "Ann", "ann@example.com", "secret"), 30);
        ProtocolError error = run(CommandLogin.AILogin(null, "ann@example.com", "wrong"), 30);
        assertEquals(ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR, error.type);
        assertEquals("Wrong e-mail or password", error.message);
    }
}
