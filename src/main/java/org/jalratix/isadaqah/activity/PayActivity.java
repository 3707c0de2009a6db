package org.jalratix.isadaqah.activity;

import android.os.Bundle;

/**
 * Pays the amount that MainActivity hands on in the "amount" extra: the home screen's payment
 * flow (Google Pay, Stripe, then the server) starts at once.
 */
public class PayActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentAmt = getIntent().getStringExtra("amount");
        callGooglePay();
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
    }
}
