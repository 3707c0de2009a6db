package org.jalratix.isadaqah.alertBox;

import android.app.Activity;
import android.app.AlertDialog;

public class ProgressBox {

    /**
     * Shows title as the message of a dialog that the back key cannot close.
     */
    public void showAlertDialog(Activity activity, String title, String message){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setMessage(title);
        builder1.setCancelable(false);

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
