/*
 * Shows a buttonless dialog that back press cannot close, using the given title text as its
 * message.
 */
package org.jalratix.isadaqah.alertBox;

import android.app.Activity;
import android.app.AlertDialog;

public class ProgressBox {

    public void showAlertDialog(Activity activity, String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(title);
        builder.setCancelable(false);

        AlertDialog alert = builder.create();
        alert.show();
    }
}
