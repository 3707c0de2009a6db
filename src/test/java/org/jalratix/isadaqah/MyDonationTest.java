/*
 * Tests of the donation history screen and its list adapter. openList builds the screen and waits
 * until the grid has an adapter, because the adapter is attached after setup() returns. The first
 * test makes a donation through the payment and success helpers so that this donor has exactly one
 * row. The second signs in a donor with no donations and expects the empty-list text. The last
 * test builds Donations by hand, feeds them straight to CustomMyDonationlist, and checks that the
 * logo follows paymenttype for each of three values.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import org.jalratix.isadaqah.activity.MyDonationActivity;
import org.jalratix.isadaqah.adapters.CustomMyDonationlist;
import org.jalratix.isadaqah.models.Donations;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * My donations.
 */
public class MyDonationTest extends AppTest {

    static MyDonationActivity openList() {
        MyDonationActivity screen = Robolectric.buildActivity(MyDonationActivity.class).setup().get();
        waitFor(() -> ((GridView) screen.findViewById(R.id.lvDonation)).getAdapter() != null);
        return screen;
    }

    /**
     * Builds the row at position without a recycled view and returns the resource id its
     * payment-type image was created from, so logos are compared by drawable id; for example,
     * "googlepay" gives googlepay_logo_img.
     */
    static int logo(Adapter adapter, int position, ViewGroup parent) {
        View row = adapter.getView(position, null, parent);
        return shadowOf(((ImageView) row.findViewById(R.id.ivPaymentType)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void donationsOfTheDonorAreListed() {
        // Paying and waiting for the thank-you note gives this fresh donor one donation, which is
        // the count asserted below.
        SuccessPaymentTest.thanked(PaymentTest.paid(Locale.US, "mine@mail.example", "25"));
        MyDonationActivity screen = openList();
        GridView list = screen.findViewById(R.id.lvDonation);

        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("My donations", text(screen, R.id.tvTitle));
        assertEquals("$25.00", ((TextView) row.findViewById(R.id.tvAmount)).getText().toString());
        // The row shows the donation's type, "SADAQA" here, and not the payment method; the method
        // is shown only as the logo.
        assertEquals("SADAQA", ((TextView) row.findViewById(R.id.tvPaymentFrom)).getText().toString());
        assertEquals(R.drawable.googlepay_logo_img, logo(list.getAdapter(), 0, list));
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoDonation).getVisibility());
    }

    @Test
    public void noDonationsShowTheNoDonationText() {
        signIn(Locale.US, "none@mail.example", "None");

        assertEquals("You have not made a donation yet.", text(openList(), R.id.tvNoDonation));
    }

    @Test
    public void logoFollowsThePaymentType() {
        ArrayList<Donations> donations = new ArrayList<>();
        // The three values are kept in this order, so positions 0, 1 and 2 match the three logo
        // assertions at the end.
        for (String type : new String[]{"googlepay", "ApplePay", "PayPal"}) {
            Donations donation = new Donations();
            donation.currencysymbol = "£";
            donation.amount = "5.00";
            donation.createddate = "01 Dec 2026";
            donation.type = "SADAQA";
            donation.paymenttype = type;
            donations.add(donation);
        }
        // A plain LinearLayout from the application context serves as the parent, so rows can be
        // inflated without an activity.
        LinearLayout parent = new LinearLayout(org.robolectric.RuntimeEnvironment.getApplication());
        CustomMyDonationlist adapter = new CustomMyDonationlist(parent.getContext(), donations);

        assertEquals(R.drawable.googlepay_logo_img, logo(adapter, 0, parent));
        assertEquals(R.drawable.applepay_logo_img, logo(adapter, 1, parent));
        assertEquals(R.drawable.paypal_logo_img, logo(adapter, 2, parent));
    }
}
