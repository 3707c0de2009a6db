/*
 * Stand-in for Google Pay (play-services-wallet, not served here), a billing service that is not
 * rebuilt. It never pays by itself: the payment sheet is only started for a result, and only a
 * result intent that a test returns, holding the payment data JSON, makes a payment.
 */
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
