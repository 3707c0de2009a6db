/*
 * Tests of the my-details screen, which loads the signed-in user's details from the server and
 * saves edits back. openSettings clears toasts and then waits until either a toast appears or the
 * name field is filled, so it returns once the load has answered, whether it succeeded or failed.
 * The save test edits name and phone, then checks the toast, the stored preferences, and a freshly
 * opened screen showing the new name. The other tests touch the lock on the email field and load
 * an email the server does not know.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.Locale;

import org.jalratix.isadaqah.activity.SettingsActivity;
import org.jalratix.isadaqah.utils.SharePreferenceClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My details.
 */
public class SettingsTest extends AppTest {

    static SettingsActivity openSettings() {
        // Without this reset, a toast left over from sign-in would end the wait below before the
        // details had loaded.
        ShadowToast.reset();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null || text(settings, R.id.tilEditName).length() > 0);
        return settings;
    }

    @Test
    public void detailsLoadAndSaveToTheServer() {
        signIn(Locale.US, "details@mail.example", "Dee Tails");
        SettingsActivity settings = openSettings();
        assertEquals("Dee Tails", text(settings, R.id.tilEditName));
        assertEquals("details@mail.example", text(settings, R.id.tilEditEmail));

        ((EditText) settings.findViewById(R.id.tilEditName)).setText("Dee Tailor");
        ((EditText) settings.findViewById(R.id.tilEditPhone)).setText("07700 900123");
        settings.findViewById(R.id.btSave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Your details have been updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Dee Tailor", pref("userName"));
        assertEquals("07700 900123", pref("userPhone"));
        assertEquals("Dee Tailor", text(openSettings(), R.id.tilEditName));
    }

    @Test
    public void touchingTheLockExplainsIt() {
        signIn(Locale.US, "lock@mail.example", "Lock");
        SettingsActivity settings = openSettings();
        EditText email = settings.findViewById(R.id.tilEditEmail);

        long now = SystemClock.uptimeMillis();
        // The touch-up lands one pixel inside the email field's right edge, at y 10, where the
        // lock is touched.
        email.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, email.getRight() - 1, 10, 0));

        assertEquals("Email locked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void unknownEmailShowsTheServersMessage() {
        signIn(Locale.US, "known@mail.example", "Known");
        // Only the stored email changes, so the details request asks about an address with no
        // registered user, and the server's refusal text becomes the toast.
        SharePreferenceClass.setValue_string("userEmail", "nobody@mail.example");

        openSettings();

        assertEquals("No user is registered with this email", ShadowToast.getTextOfLatestToast());
    }
}
