/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;

public class PaymentsClient {
    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /**
     * The stand-in can always show its sheet.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Task.forResult(true);
    }

    /**
     * Pending until the sheet that AutoResolveHelper opens answers; the answer comes back to the
     * activity as its result.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return new PendingPayment(request, environment);
    }

    static final class PendingPayment extends Task<PaymentData> {
        final PaymentDataRequest request;
        final int environment;

        PendingPayment(PaymentDataRequest request, int environment) {
            super(false);
            this.request = request;
            this.environment = environment;
        }
    }
}
