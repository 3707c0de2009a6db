/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

public class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
