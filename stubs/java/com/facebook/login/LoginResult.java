// Stand-in for the Facebook SDK's com.facebook.login.LoginResult: the stand-in login never yields one.
package com.facebook.login;

import com.facebook.AccessToken;

public abstract class LoginResult {

    public abstract AccessToken getAccessToken();
}
