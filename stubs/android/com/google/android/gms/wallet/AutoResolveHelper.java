/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final String ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.LOAD_PAYMENT_DATA";
    public static final String EXTRA_REQUEST = "com.google.android.gms.wallet.PaymentDataRequest";
    public static final String EXTRA_ENVIRONMENT = "com.google.android.gms.wallet.environment";

    private AutoResolveHelper() {
    }

    /**
     * Opens the payment sheet for a result; its answer reaches activity.onActivityResult with
     * requestCode.
     */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        PaymentsClient.PendingPayment payment;
        synchronized (PaymentsClient.PENDING) {
            payment = PaymentsClient.PENDING.remove(task);
        }
        Intent sheet = new Intent(ACTION_LOAD_PAYMENT_DATA)
                .putExtra(EXTRA_REQUEST, payment.request.toJson())
                .putExtra(EXTRA_ENVIRONMENT, payment.environment);
        activity.startActivityForResult(sheet, requestCode);
    }
}
