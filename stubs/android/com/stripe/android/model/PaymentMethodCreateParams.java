/*
 * Stand-in for the Stripe Android SDK, a billing service that is not rebuilt here. It turns the
 * Google Pay token in the params into a payment method id (pm_...) on this machine; nothing is
 * charged and no Stripe server is called.
 */
package com.stripe.android.model;

import org.json.JSONObject;

public class PaymentMethodCreateParams {
    public final String token;

    private PaymentMethodCreateParams(String token) {
        this.token = token;
    }

    /**
     * Takes paymentMethodData.tokenizationData.token of a Google Pay answer; missing parts give
     * params without a token.
     */
    public static PaymentMethodCreateParams createFromGooglePay(JSONObject googlePayPaymentData) {
        JSONObject method = googlePayPaymentData.optJSONObject("paymentMethodData");
        JSONObject tokenization = method == null ? null : method.optJSONObject("tokenizationData");
        return new PaymentMethodCreateParams(tokenization == null ? null : tokenization.optString("token", null));
    }
}
