// Stand-in for Google Play Services' GoogleSignInResult: never a success, no account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    public boolean isSuccess() {
        return false;
    }

    public GoogleSignInAccount getSignInAccount() {
        return null;
    }

    public String getStatus() {
        return "Google sign-in is not available";
    }
}
