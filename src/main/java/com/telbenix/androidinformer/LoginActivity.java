package com.telbenix.androidinformer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandUpdateGuest;
import com.telbenix.androidinformer.fragment.PasswordRestoreDialogFragment;
import com.telbenix.androidinformer.utils.AIHelper;

/**
 * Log in or sign up by e-mail, Google or Facebook; with START_FOR_UPDATE the current guest becomes that account
 */
public class LoginActivity extends SocialLoginActivity {
    public static final String START_FOR_UPDATE = "LoginActivity.START_FOR_UPDATE";

    private EditText nameEdit = null;
    private EditText emailEdit = null;
    private EditText passwordEdit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);

        nameEdit = (EditText) findViewById(R.id.name_edit);
        emailEdit = (EditText) findViewById(R.id.email_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);

        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInWithEmail(false);
            }
        });
        findViewById(R.id.signup_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInWithEmail(true);
            }
        });
        findViewById(R.id.forgot_password_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick())
                    new PasswordRestoreDialogFragment().show(getSupportFragmentManager(), "PasswordRestoreDialogFragment");
            }
        });
        findViewById(R.id.google_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick()) registerGoogleAccount();
            }
        });
        findViewById(R.id.facebook_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick()) registerFacebook();
            }
        });
    }

    private void signInWithEmail(boolean newUser) {
        if (!canClick() || !AIHelper.isOnline(true)) return;

        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (email.length() <= 0) {
            emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.please_enter_email));
            return;
        } else if (!AIHelper.checkEmail(email)) {
            emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.email_is_invalid));
            return;
        }
        emailEdit.setError(null);

        performingLogin = true;
        showProgressDialog(R.string.authorization);
        if (newUser) {
            String name = nameEdit.getText().toString().trim();
            if (isForGuestUpdate()) CommandUpdateGuest.updateGuestWithAINewUser(commandHandlerWrapper, name, email, password).execute();
            else CommandLogin.AICreateLogin(commandHandlerWrapper, name, email, password).execute();
        } else {
            if (isForGuestUpdate()) CommandUpdateGuest.updateGuestWithAIExistUser(commandHandlerWrapper, email, password).execute();
            else CommandLogin.AILogin(commandHandlerWrapper, email, password).execute();
        }
    }
}
