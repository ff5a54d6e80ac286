// Stand-in for Google Play Services' com.google.android.gms.common.ConnectionResult (a parameter type only).
package com.google.android.gms.common;

public class ConnectionResult {
}
