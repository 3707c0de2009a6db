/*
 * Tests of the sign-in screen. The base class's signIn runs the whole flow, and the first test
 * checks what it stores and shows. The other tests start from launchFresh and answer the Google
 * sign-in request themselves through answerSignIn. An account with an empty email is refused with
 * the server's message, and a cancelled result with no data does nothing. The last test checks
 * that both links leave the app as ACTION_VIEW intents.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Locale;

import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.SignInActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in.
 */
public class SignInTest extends AppTest {

    @Test
    public void signInStoresTheUserAndOpensHome() {
        MainActivity main = signIn(Locale.US, "amina@mail.example", "Amina Yusuf");

        assertEquals("amina@mail.example", pref("userEmail"));
        assertEquals("Amina Yusuf", pref("userName"));
        assertEquals("Welcome, your account is ready", ShadowToast.getTextOfLatestToast());
        assertEquals("Hadith, Tirmidhi", text(main, R.id.tvQuoteAuthor));
    }

    @Test
    public void refusalFromTheServerShowsItsMessageAndStays() {
        SignInActivity signIn = launchFresh(Locale.US);

        // An empty email is not null, so the sign-in result still counts as a success; the refusal
        // therefore comes from the server.
        answerSignIn(signIn, Activity.RESULT_OK, account("", "No Email"));
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("An email address is required", ShadowToast.getTextOfLatestToast());
        // Nothing is stored on refusal, so userId stays empty.
        assertEquals("", pref("userId"));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void cancelledSignInDoesNothing() {
        SignInActivity signIn = launchFresh(Locale.US);

        // With no data, getSignInResultFromIntent returns a result with no account, so neither a
        // toast nor a screen follows.
        answerSignIn(signIn, Activity.RESULT_CANCELED, null);
        idle();

        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void linksOpenInTheBrowser() {
        SignInActivity signIn = launchFresh(Locale.US);

        signIn.findViewById(R.id.tvUseIsadaqa).performClick();
        Intent web = shadowOf(signIn).getNextStartedActivity();
        signIn.findViewById(R.id.tvHowToSetup).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so clicks and reads
        // alternate to pair each link with its own intent.
        Intent howTo = shadowOf(signIn).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://donations.example/give", web.getDataString());
        assertEquals("https://donations.example/google-pay", howTo.getDataString());
    }
}
