package com.telbenix.androidinformer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandUpdateGuest;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Arrays;

/**
 * Base of the login screen: Facebook login, and whether a guest is being updated
 */
public class FacebookLoginActivity extends StartActivity {

    private CallbackManager callbackManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                signInWithFacebookToken(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                Utils.log("Facebook login canceled");
            }

            @Override
            public void onError(FacebookException error) {
                Utils.logError("Facebook login failed", error);
                Toast.makeText(FacebookLoginActivity.this, R.string.network_error_short, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void registerFacebook() {
        if (!AIHelper.isOnline(true)) return;
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void signInWithFacebookToken(String token) {
        performingLogin = true;
        showProgressDialog(R.string.authorization);
        if (isForGuestUpdate()) CommandUpdateGuest.updateGuestWithFacebook(commandHandlerWrapper, token).execute();
        else CommandLogin.FBLogin(commandHandlerWrapper, token).execute();
    }

    protected boolean isForGuestUpdate() {
        return getIntent().getBooleanExtra(LoginActivity.START_FOR_UPDATE, false);
    }

    @Override
    public void recursiveClose() {
        Intent intent = new Intent(this, FirstServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }
}
