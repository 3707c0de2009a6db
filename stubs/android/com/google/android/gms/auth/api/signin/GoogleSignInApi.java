/*
 * Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt here.
 * The sign-in screen is the host's: it is only started for a result, and the result intent that
 * comes back (from a test, as the sign-in host) carries the account in its extras.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInApi {
    public static final String EXTRA_ID = "googleSignIn.id";
    public static final String EXTRA_EMAIL = "googleSignIn.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignIn.displayName";
    public static final String EXTRA_GIVEN_NAME = "googleSignIn.givenName";
    public static final String EXTRA_FAMILY_NAME = "googleSignIn.familyName";

    /**
     * The account in the result intent; with no intent or no email in it, the result is not a
     * success.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_GIVEN_NAME), data.getStringExtra(EXTRA_FAMILY_NAME)));
    }
}
