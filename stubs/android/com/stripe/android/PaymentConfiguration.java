/*
 * Stand-in for the Stripe Android SDK, a billing service that is not rebuilt here. It turns the
 * Google Pay token in the params into a payment method id (pm_...) on this machine; nothing is
 * charged and no Stripe server is called.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
