/*
 * Tests for the screen that reloads the app data and then returns home. One test reaches it the
 * way the app does: it clicks the positive button of the native alert whose last argument is
 * "Splash". It then checks that the reloaded texts land in the language-and-countries preference
 * file and that AmountBox reads its message from there. The other test points the shared
 * Network.applicationData at an address that gets no answer, waits for the retry dialog, restores
 * the address and retries, and expects to land on home.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.jalratix.isadaqah.activity.IntermediateActivity;
import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.alertBox.AlertBoxNative;
import org.jalratix.isadaqah.alertBox.AmountBox;
import org.jalratix.isadaqah.helper.Network;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Reloading the app data, and the helpers that read it.
 */
public class IntermediateTest extends AppTest {

    @Test
    public void splashActionReloadsAppDataIntoPreferencesAndReturnsHome() {
        MainActivity main = signIn(Locale.US, "reload@mail.example", "Reload");
        new AlertBoxNative().showAlertDialog(main, "Updated", "Reload the app data", "OK", "Splash");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the click run before the started screens are followed.
        idle();

        IntermediateActivity reload = next(main, IntermediateActivity.class);
        next(reload, MainActivity.class);

        // Reloaded values are read from the file named by LangAndCountriesPref.lgAndCountriesPref,
        // under the keys that ApplicationPref holds.
        SharedPreferences stored = main.getSharedPreferences(LangAndCountriesPref.lgAndCountriesPref, Context.MODE_PRIVATE);
        assertEquals("Home", stored.getString(ApplicationPref.menuHome, null));
        assertEquals("5", stored.getString(ApplicationPref.amount1, null));
        new AmountBox().showAlertDialog(main, "");
        assertEquals("Enter the amount you want to give",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void unansweredReloadOffersRetry() {
        signIn(Locale.US, "retry@mail.example", "Retry");
        String appData = Network.applicationData;
        Network.applicationData = appData + "missing";
        try {
            IntermediateActivity reload = Robolectric.buildActivity(IntermediateActivity.class).setup().get();
            AlertDialog retry = awaitRetryOffer();
            // The address is restored before the retry click so that the second request gets an
            // answer; the finally block repeats this in case waiting for the dialog throws, so
            // later tests use the working address.
            Network.applicationData = appData;
            retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            next(reload, MainActivity.class);
        } finally {
            Network.applicationData = appData;
        }
    }
}
