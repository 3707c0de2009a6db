/*
 * Shows a modal dialog with a text field for entering an amount. Its title, message, button labels
 * and hint are read from the language-and-country shared preferences, with fallbacks used for any
 * key that is missing. Both buttons have empty handlers, so pressing either one only closes the
 * dialog, which AlertDialog does on its own.
 */
package org.jalratix.isadaqah.alertBox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.jalratix.isadaqah.ApplicationPref;
import org.jalratix.isadaqah.LangAndCountriesPref;
import org.jalratix.isadaqah.R;

public class AmountBox {

    public void showAlertDialog(Activity activity, String value){
        // The preference file is named by LangAndCountriesPref, and each text is looked up under a
        // key from ApplicationPref.
        SharedPreferences languageCountryPrefs = activity.getSharedPreferences(LangAndCountriesPref.lgAndCountriesPref, Activity.MODE_PRIVATE);

        String title = languageCountryPrefs.getString(ApplicationPref.titleMoreDonation,"Donation");
        String description = languageCountryPrefs.getString(ApplicationPref.descriptionMoreDonation, "Enter the amount to donate");
        // Only the title and message have specific fallbacks. The confirm, cancel and hint texts
        // all fall back to "Donation" when their keys are missing.
        String positiveText = languageCountryPrefs.getString(ApplicationPref.buttonConfirm,"Donation");
        String negativeText = languageCountryPrefs.getString(ApplicationPref.buttonCancel,"Donation");
        String textboxText = languageCountryPrefs.getString(ApplicationPref.placeholderEnterAmount,"Donation");

        EditText input = new EditText(activity);
        input.setHint(textboxText);
        // The field is set to fill the dialog's content area in both directions.
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(description);
        builder.setTitle(title);
        builder.setCancelable(false);//Not Allow Back Press.

        builder.setPositiveButton(positiveText, (dialog, which) -> {
            // Set Ok Button and setOnClickListener.
        });

        builder.setNegativeButton(negativeText, (dialog, which) -> {
            // Set Cancel Button and setOnClickListener.

        });

        AlertDialog alert = builder.create();
        // The view is set on the created dialog before show, so the field appears under the
        // message.
        alert.setView(input);

        alert.setOnShowListener(dialog -> {
            // Both buttons are looked up only after the dialog is shown, since getButton returns
            // them only from that point on.
            Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

            Button c = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            c.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        });

        alert.show();
    }
}
