/*
 * Tests the country, language and currency picker against the stub backend. loaded signs in, opens
 * the screen and waits for its loading dialog to close. open taps a field and returns the list in
 * the dialog that appears; names reads each row's text through the adapter; pick taps a row. The
 * first test walks the whole chain and checks all eight stored preferences. The second test checks
 * that saving with only a country picked is refused.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jalratix.isadaqah.activity.ChangeCountryActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Country, language and currency.
 */
public class ChangeCountryTest extends AppTest {

    /**
     * The latest dialog is taken to be the picker that this click just opened.
     */
    static ListView open(ChangeCountryActivity screen, int field) {
        screen.findViewById(field).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.List);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with no view to reuse builds each row fresh; the cast holds because each row
            // is a single TextView.
            names.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return names;
    }

    static void pick(ListView list, int position) {
        // The row is tapped with no view; its position also serves as its id.
        list.performItemClick(null, position, position);
    }

    static ChangeCountryActivity loaded(String email) {
        signIn(Locale.US, email, "Country");
        ChangeCountryActivity screen = Robolectric.buildActivity(ChangeCountryActivity.class).setup().get();
        // The loading dialog is captured right after setup, so the wait watches that dialog and
        // not one shown later.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return screen;
    }

    @Test
    public void listsFollowThePickedCountryAndSaveStoresAllEight() {
        ChangeCountryActivity screen = loaded("country@mail.example");
        // Until a country is picked, the language list has no entries.
        assertEquals(List.of(), names(open(screen, R.id.tilEditLanguage)));

        ListView countries = open(screen, R.id.tilEditCountry);
        assertEquals(List.of("United States", "United Kingdom"), names(countries));
        pick(countries, 1);
        ListView languages = open(screen, R.id.tilEditLanguage);
        assertEquals(List.of("English", "Urdu"), names(languages));
        pick(languages, 1);
        ListView currencies = open(screen, R.id.tilEditCurrency);
        assertEquals(List.of("GBP (£)", "EUR (€)"), names(currencies));
        pick(currencies, 1);
        screen.findViewById(R.id.login_layout).performClick();

        // The expected values are the stub backend's entries for the second row of each list, e.g.
        // country id "2" with code "GB".
        assertEquals(List.of("2", "United Kingdom", "GB", "3", "Urdu", "3", "EUR", "€"),
                List.of(pref("countryId"), pref("countryName"), pref("countryCode"), pref("languageId"),
                        pref("languageName"), pref("currencyId"), pref("currencyCode"), pref("currencySymbol")));
        assertEquals("Your choices are saved. The app restarts to apply them.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anotherCountryNeedsItsOwnLanguageAndCurrency() {
        ChangeCountryActivity screen = loaded("recountry@mail.example");

        pick(open(screen, R.id.tilEditCountry), 1);
        screen.findViewById(R.id.login_layout).performClick();

        // Picking a new country clears the language and currency fields. The save check fails on
        // the language, and countryId keeps its earlier "1" because nothing is stored.
        assertEquals("", text(screen, R.id.tilEditLanguage) + text(screen, R.id.tilEditCurrency));
        assertEquals("Please select your language",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("1", pref("countryId"));
    }
}
