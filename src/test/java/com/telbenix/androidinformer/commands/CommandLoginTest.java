package com.telbenix.androidinformer.commands;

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

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommandLoginTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private volatile CountDownLatch finished;
    private volatile ProtocolError error;

    private final ICommand listener = new ICommand() {
        @Override
        public boolean onCommandState(Command caller, CommandState state) {
            if (state == CommandState.FINISHED) {
                finished.countDown();
            }
            return false;
        }

        @Override
        public boolean onCommandError(Command caller, ProtocolError protocolError) {
            error = protocolError;
            return false;
        }

        @Override
        public boolean onCommandProgress(Command caller, int percentsComplete) {
            return false;
        }
    };

    private void run(Command command) throws InterruptedException {
        finished = new CountDownLatch(1);
        command.execute();
        assertTrue(finished.await(30, TimeUnit.SECONDS));
    }

    @Test
    public void guestLoginStoresUserWithTokenAndGuid() throws Exception {
        String oldToken = AccountController.getToken();
        run(CommandLogin.GuestLogin(listener));
        assertTrue(AccountController.hasAuthData());
        assertNotEquals(oldToken, AccountController.getToken());
        assertTrue(AccountController.getAccount().getIsGuest());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        run(CommandLogin.AICreateLogin(listener, "Ann", "ann@example.com", "secret"));
        run(CommandLogin.AILogin(listener, "ann@example.com", "wrong"));
        assertEquals(ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR, error.type);
        assertEquals("Wrong e-mail or password", error.message);
    }
}
