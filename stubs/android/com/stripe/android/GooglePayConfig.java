/*
 * Stand-in for the Stripe Android SDK, a billing service that is not rebuilt here. It turns the
 * Google Pay token in the params into a payment method id (pm_...) on this machine; nothing is
 * charged and no Stripe server is called.
 */
package com.stripe.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayConfig {

    public GooglePayConfig(Context context) {
    }

    /**
     * Google Pay's tokenization for Stripe with the key that PaymentConfiguration.init was given.
     */
    public JSONObject getTokenizationSpecification() throws JSONException {
        return new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", "stripe")
                        .put("stripe:publishableKey", PaymentConfiguration.publishableKey));
    }
}
