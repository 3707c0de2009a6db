/*
 * Tests the Gift Aid form, reached either after a payment through the success screen or straight
 * from the drawer. fromPayment pays "20" in the UK locale using the payment and success-screen
 * test helpers, then taps the Gift Aid button. fill types the four fields and submits; errors
 * joins the four error labels with "|" so that one assertion covers them all. The tests cover a
 * stored claim, field-by-field checks, the opt-in box, the drawer path, a server refusal and back
 * handling.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.Locale;

import org.jalratix.isadaqah.activity.GiftAidMyDonation;
import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.SuccessPaymentActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Gift Aid: from a payment and from the drawer.
 */
public class GiftAidTest extends AppTest {

    static GiftAidMyDonation fromPayment(String email) {
        // The amount is passed as the string "20", in the UK locale, because Gift Aid is offered
        // on this path.
        SuccessPaymentActivity success = SuccessPaymentTest.thanked(PaymentTest.paid(Locale.UK, email, "20"));
        success.findViewById(R.id.btGiftAid).performClick();
        return next(success, GiftAidMyDonation.class);
    }

    static void fill(GiftAidMyDonation form, String first, String surname, String house, String postcode) {
        ((EditText) form.findViewById(R.id.input_fname)).setText(first);
        ((EditText) form.findViewById(R.id.input_surname)).setText(surname);
        ((EditText) form.findViewById(R.id.input_housename)).setText(house);
        ((EditText) form.findViewById(R.id.input_pincode)).setText(postcode);
        // Submitting runs the field checks first; only input that passes them reaches the server.
        form.findViewById(R.id.btSubmit).performClick();
    }

    static String errors(GiftAidMyDonation form) {
        // Empty labels show as empty segments, e.g. "|Enter Surname||" means only the surname is
        // flagged.
        return text(form, R.id.error_name_gift) + "|" + text(form, R.id.error_sir_name) + "|"
                + text(form, R.id.error_hose_name) + "|" + text(form, R.id.error_postal);
    }

    /**
     * The note that follows the request's spinner dialog, which has no title.
     */
    static AlertDialog awaitSuccessNote() {
        // The spinner dialog has no title, so a non-empty title tells the result note apart from
        // it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().length() > 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void claimOnADonationIsSentStoredAndReturnsHome() {
        GiftAidMyDonation form = fromPayment("claim@mail.example");

        fill(form, "Mary Ann", "Khan", "12", "SW1A 1AA");
        AlertDialog note = awaitSuccessNote();
        assertEquals("Your Gift Aid details have been saved.", shadowOf(note).getMessage().toString());
        // The OK button ends the flow; idle runs the queued main-thread work so that the next
        // started activity can be read.
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The first name is stored URL-encoded, so its space becomes %20, while the postcode keeps
        // its space.
        assertEquals("Mary%20Ann", pref("firstNm"));
        assertEquals("SW1A 1AA", pref("pincode"));
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formShowsOneErrorAtATimeInFieldOrder() {
        GiftAidMyDonation form = fromPayment("order@mail.example");

        // A single space counts as empty, so the first-name error is expected.
        fill(form, " ", "", "", "");
        assertEquals("Enter your first name|||", errors(form));
        // Each call fills and submits all four fields again; the earlier error labels are cleared,
        // so only one label shows at a time.
        fill(form, "Ali", "", "", "");
        assertEquals("|Enter Surname||", errors(form));
        fill(form, "Ali", "Raza", "", "");
        assertEquals("||Enter House Name !|", errors(form));
        fill(form, "Ali", "Raza", "4", "");
        assertEquals("|||Enter Postal Code !", errors(form));
    }

    @Test
    public void optInIsStoredAtOnceAndExplained() {
        GiftAidMyDonation form = fromPayment("optin@mail.example");

        // Ticking the box stores GiftEnable at once, without any submit.
        form.findViewById(R.id.cbGiftAid).performClick();

        assertTrue(org.jalratix.isadaqah.utils.SharePreferenceClass.getValue_boolean("GiftEnable"));
        assertEquals("Gift Aid lets the charity claim 25p from HMRC for every pound you give, at no cost to you.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fromTheDrawerTheDonorsDetailsAreUpdated() {
        signIn(Locale.UK, "drawer@mail.example", "Drawer Donor");
        // The form is started with from=menuDrawer and no donationId, as the drawer starts it.
        GiftAidMyDonation form = Robolectric.buildActivity(GiftAidMyDonation.class,
                new Intent().putExtra("from", "menuDrawer")).setup().get();

        fill(form, "Sara", "Begum", "Flat 2", "M1 1AE");

        assertEquals("Success", shadowOf(awaitSuccessNote()).getTitle().toString());
    }

    @Test
    public void refusalShowsTheServersMessage() {
        signIn(Locale.UK, "unknown-donation@mail.example", "Unknown");
        // 999999 is a donation id that the stub backend has no donation for, so the claim is
        // refused.
        GiftAidMyDonation form = Robolectric.buildActivity(GiftAidMyDonation.class,
                new Intent().putExtra("donationId", "999999").putExtra("from", "paymentSuccess")).setup().get();

        fill(form, "Sara", "Begum", "Flat 2", "M1 1AE");
        // The wait skips the welcome toast left over from sign-in, which starts with "Welcome".
        waitFor(() -> ShadowToast.getLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().startsWith("Welcome"));

        assertEquals("No donation was found for Gift Aid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        GiftAidMyDonation form = fromPayment("back@mail.example");
        androidx.drawerlayout.widget.DrawerLayout drawer = form.findViewById(R.id.drawer_layout);

        // The first back only closes the open drawer; the second back, with the drawer settled
        // closed, finishes the form.
        form.findViewById(R.id.ibBackMenu).performClick();
        DrawerTest.settle(drawer);
        form.onBackPressed();
        assertFalse(form.isFinishing());
        DrawerTest.settle(drawer);
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }
}
