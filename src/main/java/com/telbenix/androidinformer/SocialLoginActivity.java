/*
 * Adds Google sign-in to the Facebook login screen. registerGoogleAccount starts the Play services
 * sign-in picker when an installed activity can handle its intent, and otherwise opens
 * GmailAuthActivity. onActivityResult recognises both request codes, gets an account or a token,
 * and starts a login or guest-update command whose result goes to commandHandlerWrapper. Any other
 * request code is passed to FacebookLoginActivity.
 */
package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandUpdateGuest;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.List;

public class SocialLoginActivity extends FacebookLoginActivity
        implements GoogleApiClient.OnConnectionFailedListener {


    // OAuth scope for the user's google email and profile
    private static final String GOOGLE_OAUTH_SCOPE =
            "oauth2:https://www.googleapis.com/auth/userinfo.email" +
                    " https://www.googleapis.com/auth/userinfo.profile";


    /**
     * Built in onCreate and needed by registerGoogleAccount to create the sign-in intent.
     */
    GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for the email and for an ID token issued for the server_client_id resource; both
        // are passed on to the server commands.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.

        Toast.makeText(this, R.string.network_error_short, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes come from integer resources, so the values checked here are the same ones
        // passed to startActivityForResult.
        if (requestCode ==
                AndroidInformer.getContext().getResources().getInteger(R.integer.google_account_picker_request_code)) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed or cancelled sign-in is logged with its status and shown as a short toast;
            // no command is started.
            if (result.isSuccess()) {
                signInWithGoogleAccount(result.getSignInAccount());
            } else {
                Utils.logError(result.getStatus().toString());
                Toast.makeText(this,
                        R.string.error_user_did_not_authorize_access_to_google_account,
                        Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode ==
                AndroidInformer.getContext().getResources().getInteger(R.integer.gmail_register_request_code)) {

            // On RESULT_OK the "token" extra is read; if it is absent, nothing happens.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String token = data.getStringExtra("token");
                    if (token != null) signInWithGmailToken(token);
                }
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                String error = data.getStringExtra("error");
                if (error != null && error.length() != 0)
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void registerGoogleAccount() {

        // Returns early, starting neither flow, when AIHelper.isOnline(true) is false.
        if (!AIHelper.isOnline(true)) return;
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        List<ResolveInfo> list = (getPackageManager().queryIntentActivities(signInIntent,0));
        // If no installed activity resolves the sign-in intent, the Gmail flow is used instead.
        boolean googlePlayExistsOnDevice = !(list == null || list.isEmpty());
        if(googlePlayExistsOnDevice) {
            startActivityForResult(signInIntent,
                    AndroidInformer.getContext().getResources().getInteger(R.integer.google_account_picker_request_code));
        } else {
            registerGmail();
        }
    }

    public void registerGmail() {
        if (!AIHelper.isOnline(true)) return;
        startActivityForResult(new Intent(this, GmailAuthActivity.class),
                AndroidInformer.getContext().getResources().getInteger(R.integer.gmail_register_request_code));
    }

    /**
     * When isForGuestUpdate is true, the email and ID token go to CommandUpdateGuest; otherwise
     * they go to CommandLogin. In both cases performingLogin is set and the progress dialog is
     * shown first.
     */
    private void signInWithGoogleAccount(GoogleSignInAccount account) {
        performingLogin = true;
        showProgressDialog(R.string.authorization);
        if (isForGuestUpdate()) {
            CommandUpdateGuest.updateGuestWithGoogleAccount(commandHandlerWrapper,
                    account.getEmail(), account.getIdToken()).execute();
        } else {
            CommandLogin.GoogleAccountLogin(commandHandlerWrapper,
                    account.getEmail(), account.getIdToken()).execute();
        }
    }

    /**
     * Makes the same choice as signInWithGoogleAccount, but passes only the Gmail token.
     */
    private void signInWithGmailToken(String token) {
        performingLogin = true;
        showProgressDialog(R.string.authorization);
        if (isForGuestUpdate()) CommandUpdateGuest.updateGuestWithGmail(commandHandlerWrapper, token).execute();
        else CommandLogin.GmailLogin(commandHandlerWrapper, token).execute();
    }
}
