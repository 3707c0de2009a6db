/*
 * Shows a modal alert with a single button whose action is chosen by a string. "restartApp" closes
 * the task's activities and ends the process, "Splash" starts IntermediateActivity in place of the
 * current activity, and any other value simply dismisses the dialog. The button text is tinted
 * with the primary color once the dialog is shown.
 */
package org.jalratix.isadaqah.alertBox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.activity.IntermediateActivity;

public class AlertBoxNative {

    public void showAlertDialog(Activity activity, String title, String description, String buttonText, String action){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(description);
        builder.setTitle(title);
        builder.setCancelable(false);//Not Allow Back Press.

        builder.setPositiveButton(buttonText, (dialog, which) -> {
            // The action is compared by calling equals on it, so a null action throws when the
            // button is pressed.
            if(action.equals("restartApp")){
                activity.finishAffinity();
                // finishAffinity closes this activity and the ones below it in the same task, and
                // System.exit then ends the process.
                System.exit(0);
            }else if(action.equals("Splash")){
                Intent i = new Intent(activity, IntermediateActivity.class);
                // With this flag, IntermediateActivity is placed in a task matching its affinity,
                // and finish removes the current screen without an animation.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }else{
                dialog.dismiss();
            }
        });


        AlertDialog alert = builder.create();

        alert.setOnShowListener(dialog -> {
            // Dialog buttons exist only once the dialog is shown, which is why the tint is applied
            // in the show listener.
            Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        });

        alert.show();
    }

    public void getSharedPrefData(Activity activity){

    }
}
