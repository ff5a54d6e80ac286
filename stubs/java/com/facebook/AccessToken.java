// Stand-in for the Facebook SDK's com.facebook.AccessToken: the stand-in login never yields one.
package com.facebook;

public abstract class AccessToken {

    public abstract String getToken();
}
