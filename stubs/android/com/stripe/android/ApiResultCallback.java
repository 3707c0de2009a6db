/*
 * Stand-in for the Stripe Android SDK, a billing service that is not rebuilt here. It turns the
 * Google Pay token in the params into a payment method id (pm_...) on this machine; nothing is
 * charged and no Stripe server is called.
 */
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
