/*
 * Stand-in for the Stripe Android SDK, a billing service that is not rebuilt here. It turns the
 * Google Pay token in the params into a payment method id (pm_...) on this machine; nothing is
 * charged and no Stripe server is called.
 */
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Stripe {
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /**
     * The same token gives the same id; params without a token give onError.
     */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        if (params.token == null || params.token.isEmpty()) {
            callback.onError(new IllegalArgumentException("The Google Pay data holds no token"));
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((publishableKey + params.token).getBytes(StandardCharsets.UTF_8));
            callback.onSuccess(new PaymentMethod("pm_" + String.format("%064x", new BigInteger(1, digest)).substring(0, 24)));
        } catch (NoSuchAlgorithmException e) {
            callback.onError(e);
        }
    }
}
