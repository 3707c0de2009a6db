/*
 * Exercises three helpers on their own. The progress box is shown on a bare activity, one
 * CustomDonationAdapter row is built from a two-amount list, and URLSpanNoUnderline is applied to
 * a paint. Each test checks only what its callers rely on.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextPaint;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.jalratix.isadaqah.adapters.CustomDonationAdapter;
import org.jalratix.isadaqah.alertBox.ProgressBox;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The helpers that no screen of this part of the app calls yet.
 */
public class HelpersTest extends AppTest {

    @Test
    public void progressBoxShowsTheTitleAndCannotBeClosedByBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The title is shown as the dialog's message; the third argument does not appear.
        new ProgressBox().showAlertDialog(activity, "Sending your donation", "ignored");
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("Sending your donation", shadowOf(box).getMessage().toString());
        // The box cannot be cancelled, so back does not dismiss it while work is running.
        assertFalse(shadowOf(box).isCancelable());
    }

    @Test
    public void donationRowsAndLinksDrawAsTheirCallersExpect() {
        LinearLayout parent = new LinearLayout(org.robolectric.RuntimeEnvironment.getApplication());
        CustomDonationAdapter adapter = new CustomDonationAdapter(parent.getContext(), new ArrayList<>(List.of("5", "10")));
        // Position 1 takes the second amount, so the row must show "10".
        android.view.View row = adapter.getView(1, null, parent);
        assertNotNull(row.findViewById(R.id.ivPaymentType));
        assertEquals("10", ((android.widget.TextView) row.findViewById(R.id.tvAmount)).getText().toString());

        TextPaint paint = new TextPaint();
        // Underline is switched on first, so the assertion shows that the span turns it off.
        paint.setUnderlineText(true);
        new URLSpanNoUnderline("https://donations.example").updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }
}
