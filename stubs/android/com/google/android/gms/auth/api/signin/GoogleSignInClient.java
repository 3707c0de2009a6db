/*
 * Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt here.
 * The sign-in screen is the host's: it is only started for a result, and the result intent that
 * comes back (from a test, as the sign-in host) carries the account in its extras.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent that opens the sign-in host for a result.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("package", context.getPackageName())
                .putExtra("requestEmail", options.requestEmail);
    }
}
