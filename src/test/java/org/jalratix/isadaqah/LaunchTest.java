/*
 * Tests of what the splash screen does on start. A fresh install under a US locale must store the
 * matching country, language and currency choices and land on sign-in with the quote in English. A
 * user with stored values lands on home with the quote in the stored language. The retry test
 * breaks both startup requests by appending to the shared Network addresses. It then repairs them
 * one at a time, answering one retry dialog per broken request, and the finally block restores
 * both addresses for later tests.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import java.util.Locale;

import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.SignInActivity;
import org.jalratix.isadaqah.activity.SplashScreenActivity;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.utils.SharePreferenceClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Launch. The fresh-install test is also the start command of the README: it prints the
 * screen the app lands on.
 */
public class LaunchTest extends AppTest {

    @Test
    public void freshInstallStoresLocaleChoicesAndLandsOnSignIn() {
        SignInActivity signIn = launchFresh(Locale.US);

        // The printed line is informational only; none of the assertions below read it.
        System.out.println("Landed on " + signIn.getClass().getSimpleName() + ": "
                + visibleTexts(signIn.getWindow().getDecorView()));
        assertEquals("1", pref("countryId"));
        assertEquals("United States", pref("countryName"));
        assertEquals("US", pref("countryCode"));
        assertEquals("1", pref("languageId"));
        assertEquals("English", pref("languageName"));
        assertEquals("USD", pref("currencyCode"));
        assertEquals("$", pref("currencySymbol"));
        assertEquals("The believer's shade on the Day of Resurrection will be their charity.", text(signIn, R.id.tvQuote));
    }

    @Test
    public void unansweredRequestsOfferRetryUntilTheAppLoads() {
        String countries = Network.getCountriesAndLanguage;
        String appData = Network.applicationData;
        Network.getCountriesAndLanguage = countries + "/missing";
        Network.applicationData = appData + "missing";
        try {
            Locale.setDefault(Locale.US);
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // The countries request fails first, so this dialog belongs to it; only after that
            // address is repaired and retried does the app-data request fail and raise the second
            // dialog.
            AlertDialog retry = awaitRetryOffer();
            Network.getCountriesAndLanguage = countries;
            retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            retry = awaitRetryOffer();
            Network.applicationData = appData;
            retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            next(splash, SignInActivity.class);
            assertEquals("1", pref("countryId"));
        } finally {
            Network.getCountriesAndLanguage = countries;
            Network.applicationData = appData;
        }
    }

    @Test
    public void storedUserLandsOnHomeWithTextsOfStoredLanguage() {
        // These stored values make the splash treat the device as signed in; the quote's language
        // then follows the stored languageId of 3.
        SharePreferenceClass.setValue_string("userId", "7");
        SharePreferenceClass.setValue_string("countryId", "2");
        SharePreferenceClass.setValue_string("languageId", "3");
        SharePreferenceClass.setValue_string("currencyCode", "GBP");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainActivity main = next(splash, MainActivity.class);

        assertEquals("قیامت کے دن مومن کا سایہ اس کا صدقہ ہوگا۔", text(main, R.id.tvQuote));
    }
}
