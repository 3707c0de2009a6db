/*
 * Tests the navigation drawer that BaseDrawerActivity builds, on the home screen after a US
 * sign-in. The first test opens the drawer with the menu button and checks that back closes it
 * without finishing the screen. settle drives the slide animation by advancing the looper and
 * drawing frames. The second test checks each entry's title, which comes from the stub app data,
 * and the screen each tap starts, including the "from" extra for Gift Aid.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jalratix.isadaqah.activity.AboutAppActivity;
import org.jalratix.isadaqah.activity.ChangeCountryActivity;
import org.jalratix.isadaqah.activity.ContactUs;
import org.jalratix.isadaqah.activity.GiftAidMyDonation;
import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.MyDonationActivity;
import org.jalratix.isadaqah.activity.SettingsActivity;
import org.jalratix.isadaqah.activity.WebviewActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer.
 */
public class DrawerTest extends AppTest {

    @Test
    public void menuButtonTogglesTheDrawerAndBackClosesIt() {
        MainActivity main = signIn(Locale.US, "toggle@mail.example", "Toggle");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);

        // The drawer slides open, so its state is checked only after settle has run its frames.
        main.findViewById(R.id.ibBackMenu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(nav));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(nav));
        // Back with the drawer open only closes it, so the activity must still be running.
        assertFalse(main.isFinishing());
    }

    /**
     * Draws frames until the drawer's slide has run to its end: the slide moves on each draw.
     */
    static void settle(DrawerLayout drawer) {
        // A bitmap the size of the drawer gives draw a real target. The drawer has to be laid out
        // by now, because a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each move the clock on by 960 ms; the test relies on that being
        // enough for the slide to end.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.getRootView().draw(canvas);
        }
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = signIn(Locale.US, "entries@mail.example", "Entries");
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        int[] entries = {R.id.nav_my_donation, R.id.nav_country_language, R.id.nav_gift_aid, R.id.nav_contact_us,
                R.id.nav_settings, R.id.nav_about, R.id.nav_learn_usage};
        Class<?>[] screens = {MyDonationActivity.class, ChangeCountryActivity.class, GiftAidMyDonation.class,
                ContactUs.class, SettingsActivity.class, AboutAppActivity.class, WebviewActivity.class};
        // The titles come from the stub app data, e.g. the settings entry is titled "My details".
        String[] titles = {"My donations", "Country & language", "Gift Aid", "Contact us", "My details", "About",
                "Learn how to use the app"};

        // Home is checked only for its title, because tapping it on MainActivity matches the
        // current class and starts nothing.
        assertEquals("Home", menu.findItem(R.id.nav_home).getTitle().toString());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(titles[i], menu.findItem(entries[i]).getTitle().toString());
            // performIdentifierAction runs the selection listener as a tap would.
            // getNextStartedActivity then takes that intent off the queue, so each pass of the
            // loop sees only its own.
            menu.performIdentifierAction(entries[i], 0);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (screens[i] == GiftAidMyDonation.class) {
                assertEquals("menuDrawer", opened.getStringExtra("from"));
            }
        }
    }
}
