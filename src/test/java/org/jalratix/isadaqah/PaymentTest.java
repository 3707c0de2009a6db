/*
 * Tests of choosing an amount on the home screen and paying it through PayActivity. pay opens
 * PayActivity with an amount extra, checks that it requested the Google Pay sheet, and answers
 * that request with a result code and optional payment JSON. paid chains sign-in, an accepted
 * payment and the success screen so that other test classes can start from a donor who has paid.
 * The tile tests cover a preset amount, the "More" dialog and its two kinds of rejection, and
 * leaving the app with back. The payment tests cover one charge that succeeds, two that are
 * refused (amount "0" and a result with no token), and a cancelled sheet that charges nothing.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import java.util.Locale;

import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.PayActivity;
import org.jalratix.isadaqah.activity.SuccessPaymentActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Choose an amount on the home screen, then pay it.
 */
public class PaymentTest extends AppTest {
    /**
     * A minimal Google Pay result: a card payment whose tokenization data carries a gateway token
     * for PayActivity to charge.
     */
    static final String PAID = "{\"apiVersion\":2,\"paymentMethodData\":{\"type\":\"CARD\","
            + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"tok_visa_4242\"}}}";

    /**
     * Opens PayActivity as a tile does and answers its Google Pay sheet with that result.
     */
    static PayActivity pay(MainActivity main, String amount, int resultCode, String paymentData) {
        Intent intent = new Intent(main, PayActivity.class).putExtra("amount", amount);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // PayActivity starts the sheet by itself during setup, so the first started intent must be
        // the load-payment-data request, or the assertion below fails.
        Intent sheet = shadowOf(pay).getNextStartedActivity();
        assertEquals(AutoResolveHelper.ACTION_LOAD_PAYMENT_DATA, sheet.getAction());
        // A null paymentData sends a null result intent, as a cancelled sheet would; otherwise the
        // JSON goes into the extra that PaymentData reads.
        shadowOf(pay).receiveResult(sheet, resultCode,
                paymentData == null ? null : new Intent().putExtra(PaymentData.EXTRA_PAYMENT_DATA, paymentData));
        return pay;
    }

    static SuccessPaymentActivity paid(Locale device, String email, String amount) {
        MainActivity main = signIn(device, email, "Donor " + email);
        // Only an accepted charge leads on to SuccessPaymentActivity, so callers get a screen for
        // a donor who has paid this amount.
        return next(pay(main, amount, Activity.RESULT_OK, PAID), SuccessPaymentActivity.class);
    }

    @Test
    public void tilesShowAmountsAndAPresetOpensPayment() {
        MainActivity main = signIn(Locale.US, "tiles@mail.example", "Tiles");
        GridView grid = main.findViewById(R.id.gridAmount);

        // There are six tiles: five presets and "More" last, at index 5; the preset at index 2 is
        // "25".
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("More", ((org.jalratix.isadaqah.models.GridAmount) grid.getAdapter().getItem(5)).getAmount());
        // A null view is enough, because the grid's item listener is called with position 2 and id
        // 2.
        grid.performItemClick(null, 2, 2);

        Intent payment = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("25", payment.getStringExtra("amount"));
    }

    @Test
    public void moreAsksForTheAmountAndRejectsBlanks() {
        MainActivity main = signIn(Locale.US, "more@mail.example", "More");
        GridView grid = main.findViewById(R.id.gridAmount);

        grid.performItemClick(null, 5, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText amount = (EditText) shadowOf(dialog).getView();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please Enter Amount", amount.getError().toString());

        grid.performItemClick(null, 5, 5);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Enter required field !!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        grid.performItemClick(null, 5, 5);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("12");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A typed amount reaches PayActivity unchanged, as the string "12".
        assertEquals("12", shadowOf(main).getNextStartedActivity().getStringExtra("amount"));
    }

    @Test
    public void backLeavesOnTheThirdPress() {
        MainActivity main = signIn(Locale.US, "back@mail.example", "Back");

        // Two presses leave the app where it is and show a warning toast; the third starts the
        // home-category intent and finishes the activity.
        main.onBackPressed();
        main.onBackPressed();
        assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();

        assertEquals(Intent.CATEGORY_HOME, shadowOf(main).getNextStartedActivity().getCategories().iterator().next());
        assertTrue(main.isFinishing());
    }

    @Test
    public void paidGooglePayResultIsChargedAndOpensSuccess() {
        MainActivity main = signIn(Locale.US, "paid@mail.example", "Paid Donor");
        PayActivity pay = pay(main, "25", Activity.RESULT_OK, PAID);

        // The charge answers asynchronously, so the success intent is waited for and not read at
        // once.
        Intent success = awaitStarted(pay);
        assertEquals(SuccessPaymentActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Paid Donor", success.getStringExtra("userNm"));
        assertEquals("paid@mail.example", success.getStringExtra("email"));
        assertEquals("25", success.getStringExtra("amount"));
        assertEquals("GooglePay", success.getStringExtra("paymenttype"));
        // A successful charge stores a customer id starting with "cus_"; the cancelled test below
        // expects the same preference to stay empty.
        assertTrue(pref("customerId").startsWith("cus_"));
    }

    @Test
    public void refusedPaymentsShowThePaymentFailedDialog() {
        MainActivity main = signIn(Locale.US, "refused@mail.example", "Refused");

        // Amount "0" is refused only after the charge answers, hence the wait; the token-less
        // result below raises its dialog without any waiting.
        pay(main, "0", Activity.RESULT_OK, PAID);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Your payment could not be completed.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Clearing the latest dialog keeps the first refusal's dialog from satisfying the second
        // check.
        ShadowAlertDialog.reset();
        PayActivity noToken = pay(main, "5", Activity.RESULT_OK, "{\"paymentMethodData\":{}}");
        assertEquals("Your payment could not be completed.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(noToken).getNextStartedActivity());
    }

    @Test
    public void withoutAPaidResultNothingIsCharged() {
        MainActivity main = signIn(Locale.US, "cancel@mail.example", "Cancel");

        PayActivity pay = pay(main, "5", Activity.RESULT_CANCELED, null);
        idle();

        assertNull(shadowOf(pay).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", pref("customerId"));
    }

    /**
     * Peeking leaves the intent queued while waiting for any start, and getNextStartedActivity
     * then takes it off the queue.
     */
    static Intent awaitStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
