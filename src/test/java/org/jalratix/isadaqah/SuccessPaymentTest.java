/*
 * Tests of the screen shown after a payment. It records the donation, thanks the donor with the
 * amount in the stored currency, shows a Gift Aid button for a UK donor who has not opted in, and
 * counts down to home. thanked waits for the thank-you note to become visible, and the tests treat
 * that as the point where the screen has settled. Time is advanced with
 * ShadowLooper.idleMainLooper, so the countdown runs without real waiting. Two tests break the
 * recording, one with an empty email and one with an unanswered record address, and still expect
 * the countdown to return home.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

import org.jalratix.isadaqah.activity.GiftAidMyDonation;
import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.SuccessPaymentActivity;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.utils.SharePreferenceClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The payment success screen.
 */
public class SuccessPaymentTest extends AppTest {

    static SuccessPaymentActivity thanked(SuccessPaymentActivity success) {
        // Waits until the note is visible before any test reads the thank-you texts or the Gift
        // Aid button.
        waitFor(() -> success.findViewById(R.id.tvThankNote).getVisibility() == View.VISIBLE);
        return success;
    }

    @Test
    public void donationIsRecordedThankedAndTheCountdownReturnsHome() {
        SuccessPaymentActivity success = thanked(PaymentTest.paid(Locale.US, "thanks@mail.example", "25"));

        assertEquals("Thank you", text(success, R.id.tvThank));
        assertEquals("for your $25 donation!", text(success, R.id.tvThankNote));
        assertEquals(View.GONE, success.findViewById(R.id.btGiftAid).getVisibility());

        // After 3 seconds the reminder reads 7, so the countdown started at 10; the further 8
        // seconds (11 in all) pass its end and start MainActivity.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Back to the dashboard in 7 seconds", text(success, R.id.tvReminder));
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void giftAidButtonShowsWhereEnabledUntilTheDonorOptsIn() {
        SuccessPaymentActivity success = thanked(PaymentTest.paid(Locale.UK, "giftaid@mail.example", "30"));
        assertEquals("for your £30 donation!", text(success, R.id.tvThankNote));
        assertEquals(View.VISIBLE, success.findViewById(R.id.btGiftAid).getVisibility());

        success.findViewById(R.id.btGiftAid).performClick();
        Intent giftAid = shadowOf(success).getNextStartedActivity();
        assertEquals(GiftAidMyDonation.class.getName(), giftAid.getComponent().getClassName());
        assertEquals("paymentSuccess", giftAid.getStringExtra("from"));

        // After opting in, the screen is rebuilt with the same extras, so only the stored flag
        // differs and the button must now be hidden.
        SharePreferenceClass.setValue_boolean("GiftEnable", true);
        SuccessPaymentActivity optedIn = thanked(Robolectric.buildActivity(SuccessPaymentActivity.class,
                new Intent().putExtras(success.getIntent())).setup().get());
        assertEquals(View.GONE, optedIn.findViewById(R.id.btGiftAid).getVisibility());
    }

    @Test
    public void dashboardButtonReturnsHome() {
        SuccessPaymentActivity success = thanked(PaymentTest.paid(Locale.US, "dashboard@mail.example", "5"));

        success.findViewById(R.id.btGotoDashboard).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unrecordedDonationLeavesNothingToClaimAndCountsDown() {
        signIn(Locale.UK, "unrecorded@mail.example", "Unrecorded");
        // These hand-built extras skip PayActivity and carry an empty email, so no donation is
        // recorded and the Gift Aid button has nothing to open.
        Intent answer = new Intent().putExtra("amount", "30").putExtra("email", "").putExtra("userNm", "Unrecorded")
                .putExtra("phone", "").putExtra("paymenttype", "GooglePay");
        SuccessPaymentActivity success = thanked(Robolectric.buildActivity(SuccessPaymentActivity.class, answer).setup().get());

        success.findViewById(R.id.btGiftAid).performClick();
        assertNull(shadowOf(success).getNextStartedActivity());
        // Eleven seconds covers the 10-second countdown, which runs even though nothing was
        // recorded.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unansweredRecordIsToldAndCountsDown() {
        String record = Network.adduserdonation;
        // Appending a path leaves the record request unanswered; the finally block restores the
        // shared address so that later tests record normally.
        Network.adduserdonation = record + "/missing";
        try {
            SuccessPaymentActivity success = PaymentTest.paid(Locale.US, "unanswered@mail.example", "5");
            // The sign-in welcome toast may still be the latest one, so the wait skips it and
            // stops at the next toast.
            waitFor(() -> ShadowToast.getLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("Welcome"));

            assertEquals(success.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Network.adduserdonation = record;
        }
    }
}
