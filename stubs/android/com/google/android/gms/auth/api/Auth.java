/*
 * Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt here.
 * The sign-in screen is the host's: it is only started for a result, and the result intent that
 * comes back (from a test, as the sign-in host) carries the account in its extras.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
