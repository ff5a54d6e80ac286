// Stand-in for Google Play Services' com.google.android.gms.auth.api.Auth (Google sign-in):
// the sign-in intent resolves to no activity and a sign-in result is never a success.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {

    public static final Object GOOGLE_SIGN_IN_API = new Object();

    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {}

    public static final class SignInApi {

        public Intent getSignInIntent(GoogleApiClient client) {
            // No activity handles this: SocialLoginActivity falls back to registerGmail()
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult();
        }
    }
}
