/*
 * Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt here.
 * The sign-in screen is the host's: it is only started for a result, and the result intent that
 * comes back (from a test, as the sign-in host) carries the account in its extras.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id, email, displayName, givenName, familyName;

    GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * The stand-in's accounts have no photo.
     */
    public Uri getPhotoUrl() {
        return null;
    }
}
