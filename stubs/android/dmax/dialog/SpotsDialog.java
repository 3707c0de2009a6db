/*
 * Stand-in for SpotsDialog (com.github.d-max:spots-dialog): the registry serves only 0.7, which has
 * no Builder. A small working replacement: a progress dialog that shows its message beside a
 * spinner.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context, String message, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
        setView(new ProgressBar(context));
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, message, cancelable);
        }
    }
}
