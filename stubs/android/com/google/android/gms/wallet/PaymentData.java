/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {
    /**
     * The extra of the sheet's result intent that holds the payment data JSON.
     */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /**
     * The payment data in a result intent, or null when it holds none.
     */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
