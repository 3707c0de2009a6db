/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.WeakHashMap;

public class PaymentsClient {
    /**
     * Each pending payment's request and environment, for AutoResolveHelper's sheet.
     */
    static final Map<Task<PaymentData>, PendingPayment> PENDING = new WeakHashMap<>();

    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /**
     * The stand-in can always show its sheet.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(true);
    }

    /**
     * Pending for good: the sheet that AutoResolveHelper opens answers through the activity's
     * result instead.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Task<PaymentData> task = new TaskCompletionSource<PaymentData>().getTask();
        synchronized (PENDING) {
            PENDING.put(task, new PendingPayment(request, environment));
        }
        return task;
    }

    static final class PendingPayment {
        final PaymentDataRequest request;
        final int environment;

        PendingPayment(PaymentDataRequest request, int environment) {
            this.request = request;
            this.environment = environment;
        }
    }
}
