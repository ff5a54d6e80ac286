// Stand-in for Google Play Services' GoogleSignInAccount: the stand-in sign-in never yields one.
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {

    public abstract String getEmail();

    public abstract String getIdToken();
}
