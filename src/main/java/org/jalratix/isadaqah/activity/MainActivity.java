/*
 * Runs the donation home screen inside the navigation drawer: a six-tile amount grid and a quote,
 * both taken from the server-supplied app data. Tapping one of the first five tiles, or confirming
 * a typed amount in a dialog opened from the sixth, stores the amount in preferences and opens
 * PayActivity. A Google Pay path also lives here: callGooglePay picks the wallet environment,
 * checks readiness and opens the payment sheet, then onActivityResult turns the result into a
 * Stripe payment method whose id is posted with the donor details. Fields such as paymentAmt,
 * currencyCode, userNm, email, phone and customerId are shared across these steps, and
 * showAlertDialog is the common failure path.
 */
package org.jalratix.isadaqah.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.GooglePayConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.NonScrollGridView;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.adapters.CustomGridAmount;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.models.GridAmount;
import org.jalratix.isadaqah.utils.CommonUtils;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class MainActivity extends BaseDrawerActivity {
    ImageButton ibBackMenu;

    ArrayList<GridAmount> alGridAmt;
    /**
     * Selected tile position handed to CustomGridAmount each time the adapter is rebuilt; -1 until
     * the first tap.
     */
    int row_index = -1;
    NonScrollGridView gridAmount;
    RelativeLayout rlProgress;
    JsonObjectRequest paymentRequest;

    int gridPos;
    /**
     * Starts empty; createPaymentDataRequest and getBody both parse it with Double.valueOf, so it
     * must hold a numeric string before either runs.
     */
    String paymentAmt = "";
    String strAmt;
    String userNm = "", email = "", phone = "";
    String customerId, countryName, countryCode;

    String status, message;

    String currencySym;

    //Payment Gateway Classes
    BaseApplication appState;
    private Stripe stripe;
    private PaymentsClient mPaymentsClient;
    /**
     * Passed to AutoResolveHelper in payWithGoogle and matched in onActivityResult to recognise
     * the Google Pay sheet's result.
     */
    private static int LOAD_PAYMENT_DATA_REQUEST_CODE = 53;

    TextView tvQuote, tvQuoteAuthor;
    /**
     * Overwritten in onCreate from app data; callGooglePay picks the test wallet only for "0", and
     * any other value selects production.
     */
    String isLiveMode = "1"; //0=Test Mode , 1=Live Mode
    String currencyId, currencyCode, paymentType, deviceVersion, paymentFrom;

    String countryId, languageId, languageName;

    /**
     * Counts back presses outside the open drawer; starting from 0 the first two presses only show
     * a toast and the third exits.
     */
    int backPres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is inserted at index 0 of mDrawer, so children already in mDrawer
        // draw on top of it.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_main, null, false);
        mDrawer.addView(contentView, 0);

        ibBackMenu=findViewById(R.id.ibBackMenu);
        gridAmount = findViewById(R.id.gridAmount);
        rlProgress = findViewById(R.id.rlProgress);
        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);
        tvQuote = findViewById(R.id.tvQuote);
        // Preferences are read once here; later changes to them are not seen until the activity is
        // recreated.
        countryId = SharePreferenceClass.getValue_string("countryId");
        countryCode = SharePreferenceClass.getValue_string("countryCode");
        languageId = SharePreferenceClass.getValue_string("languageId");
        currencyId = SharePreferenceClass.getValue_string("currencyId");
        currencyCode = SharePreferenceClass.getValue_string("currencyCode");
        userNm = SharePreferenceClass.getValue_string("userName");
        email = SharePreferenceClass.getValue_string("userEmail");
        phone = SharePreferenceClass.getValue_string("userPhone");

        appState = ((BaseApplication) this.getApplication());
        // appData.data supplies the live flag, quote, Stripe key, grid amounts and all dialog
        // strings, so it must be loaded before this activity starts or these reads throw.
        isLiveMode = appState.appData.data.islive;
        String quote = appState.appData.data.quote;
        String quoteAuthor = appState.appData.data.quoteauthor;


        tvQuote.setText(quote);
        tvQuoteAuthor.setText(quoteAuthor);

        //Stripe Init with Public Key
        stripe = new Stripe(MainActivity.this, appState.appData.data.publickey);
        // The same publishable key feeds both the Stripe instance used in handleGooglePayResult
        // and the global configuration that GooglePayConfig reads in createPaymentDataRequest.
        PaymentConfiguration.init(getApplicationContext(), appState.appData.data.publickey);


        // Menu button toggles the drawer: closes navView when it is open, otherwise opens the
        // left-gravity drawer.
        ibBackMenu.setOnClickListener(view -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);

            } else {
                mDrawer.openDrawer(Gravity.LEFT);

            }
        });

        addGridAmount();

        // Each tap builds a new adapter with the tapped row_index so the grid redraws with that
        // tile marked as selected.
        gridAmount.setOnItemClickListener((parent, view, position, id) -> {
            try {

                gridPos = position;
                row_index = position;
                strAmt = alGridAmt.get(position).getAmount();
                CustomGridAmount customGridAmount = new CustomGridAmount(MainActivity.this, alGridAmt, row_index);
                gridAmount.setAdapter(customGridAmount);

                // Position 5 is the sixth tile, the text entry added last in addGridAmount; for
                // example, a tap at position 2 sends amount3 straight to PayActivity.
                if (gridPos == 5) {
                    // Last tile asks for a custom amount
                    addCustomAmt();
                } else {
                    // The amount travels two ways: saved under "amountSelected" in preferences and
                    // passed as the "amount" extra.
                    SharePreferenceClass.setValue_string("amountSelected", strAmt);

                    Intent payActivity = new Intent(getApplicationContext(), PayActivity.class);
                    // NO_ANIMATION together with overridePendingTransition(0, 0) removes the
                    // transition animation on both sides.
                    payActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    payActivity.putExtra("amount", strAmt);
                    startActivity(payActivity);
                    overridePendingTransition(0, 0);
                }

            } catch (Exception e) {
                // Any exception in the tap handler is only printed, so the tap then has no visible
                // effect.
                e.printStackTrace();
            }
        });

    }

    /**
     * Adds entries in a fixed order, five currency-prefixed amounts and then the text tile with an
     * empty symbol; the tap handler relies on that text tile sitting at index 5. Six entries are
     * always added, so the size check always passes.
     */
    public void addGridAmount() {
        try {
            alGridAmt = new ArrayList<GridAmount>();
            String stramt1 = appState.appData.data.amount1;
            String stramt2 = appState.appData.data.amount2;
            String stramt3 = appState.appData.data.amount3;
            String stramt4 = appState.appData.data.amount4;
            String stramt5 = appState.appData.data.amount5;
            String morethanamt = appState.appData.data.amountgetmoretext;


            // The symbol comes from preferences rather than app data and is shared by the five
            // amount tiles.
            currencySym = SharePreferenceClass.getValue_string("currencySymbol");
            alGridAmt.add(new GridAmount(currencySym, stramt1));
            alGridAmt.add(new GridAmount(currencySym, stramt2));
            alGridAmt.add(new GridAmount(currencySym, stramt3));
            alGridAmt.add(new GridAmount(currencySym, stramt4));
            alGridAmt.add(new GridAmount(currencySym, stramt5));
            alGridAmt.add(new GridAmount("", morethanamt));

            if (alGridAmt.size() > 0) {

                CustomGridAmount customGridAmount = new CustomGridAmount(MainActivity.this, alGridAmt, row_index);
                gridAmount.setAdapter(customGridAmount);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the custom-amount dialog around a single EditText, taking its title, message, hint
     * and button labels from app data.
     */
    void addCustomAmt() {

        String titlemoredonation = appState.appData.data.titlemoredonation;
        String descriptionmoredonation = appState.appData.data.descriptionmoredonation;
        String buttonconfirm = appState.appData.data.buttonconfirm;
        String buttoncancel = appState.appData.data.buttoncancel;
        String placeholderenteramount = appState.appData.data.placeholderenteramount;

        final EditText edittext = new EditText(MainActivity.this);
        // The phone keypad shows digits but also accepts characters such as + and *; the text is
        // not checked as a number here.
        edittext.setInputType(InputType.TYPE_CLASS_PHONE);

        edittext.setHint(placeholderenteramount);
        edittext.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        lp.setMargins(10, 0, 10, 0);
        edittext.setLayoutParams(lp);

        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

        alert.setView(edittext);
        alert.setMessage(descriptionmoredonation);
        alert.setTitle(titlemoredonation);

        // Empty raw text sets an error on the field and opens nothing; otherwise the trimmed text
        // is used, so input of only spaces passes the first check, trims to "" and shows the toast
        // instead.
        alert.setPositiveButton(buttonconfirm, (dialog, whichButton) -> {

                    String stramt = edittext.getText().toString();

                    if (stramt.isEmpty()) {
                        edittext.setError("Please Enter Amount");
                    } else {

                        strAmt = edittext.getText().toString().trim();
                        if (!strAmt.equalsIgnoreCase("")) {

                            SharePreferenceClass.setValue_string("amountSelected", strAmt);

                            Intent payActivity = new Intent(getApplicationContext(), PayActivity.class);
                            payActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            payActivity.putExtra("amount", strAmt);
                            startActivity(payActivity);
                            overridePendingTransition(0, 0);
                        } else {
                            Toast.makeText(getApplicationContext(), "Enter required field !!", Toast.LENGTH_LONG).show();
                        }
                        // Reached for both non-empty outcomes, after either starting PayActivity
                        // or showing the toast.
                        dialog.dismiss();
                    }
                }
        );

        alert.setNegativeButton(buttoncancel,
                (dialog, whichButton) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = alert.create();
        // Button colours are applied in the show listener because getButton returns the buttons
        // only once the dialog has been shown.
        dialog.setOnShowListener(arg0 -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textcolor));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.textcolor));
        });
        dialog.show();
    }

    /**
     * Tags the flow as "GooglePay", a value later sent to SuccessPaymentActivity as "paymenttype",
     * then creates a new PaymentsClient for the chosen environment on every call.
     */
    public void callGooglePay() {
        try {
            paymentType = "GooglePay";
            if (isLiveMode.equalsIgnoreCase("0")) {
                mPaymentsClient = Wallet.getPaymentsClient(
                        this,
                        new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build());
            } else {
                mPaymentsClient = Wallet.getPaymentsClient(
                        this,
                        new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());
            }

            // An exception thrown while creating the client or starting the readiness check ends
            // in the failure dialog.
            isReadyToPay();
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog();
        }
    }

    private void isReadyToPay() {
        try {
            // The spinner stays visible until the readiness task completes.
            rlProgress.setVisibility(View.VISIBLE);
            IsReadyToPayRequest request = createIsReadyToPayRequest();
            Task<Boolean> task = mPaymentsClient.isReadyToPay(request);
            task.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            try {
                                // Opens the sheet when the readiness task completed successfully;
                                // otherwise the spinner is hidden and nothing more happens.
                                boolean result = task.isSuccessful();
                                rlProgress.setVisibility(View.INVISIBLE);
                                if (result) {
                                    // Launch the Google Pay sheet
                                    payWithGoogle();
                                }
                            } catch (Exception e) {
                                showAlertDialog();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two auth methods and five card networks listed here match those in cardPaymentMethod in
     * createPaymentDataRequest, so edits to one list belong in both.
     */
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
        JSONArray allowedAuthMethods = new JSONArray();
        allowedAuthMethods.put("PAN_ONLY");
        allowedAuthMethods.put("CRYPTOGRAM_3DS");

        // Card networks
        JSONArray allowedCardNetworks = new JSONArray();
        allowedCardNetworks.put("AMEX");
        allowedCardNetworks.put("DISCOVER");
        allowedCardNetworks.put("JCB");
        allowedCardNetworks.put("MASTERCARD");
        allowedCardNetworks.put("VISA");


        JSONObject baseRequest = new JSONObject();
        baseRequest.put("allowedAuthMethods", allowedAuthMethods);
        baseRequest.put("allowedCardNetworks", allowedCardNetworks);

        return IsReadyToPayRequest.fromJson(baseRequest.toString());
    }

    /**
     * resolveTask shows the payment sheet and reports its outcome through onActivityResult with
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private void payWithGoogle() {
        AutoResolveHelper.resolveTask(
                mPaymentsClient.loadPaymentData(createPaymentDataRequest()),
                MainActivity.this,
                LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    /**
     * Shared failure dialog; the "" + prefix always yields a String, so a null paymentfailed shows
     * as "null" rather than throwing.
     */
    public void showAlertDialog() {
        String buttontitleerror = appState.appData.data.buttontitleerror;
        String paymentfailed = appState.appData.data.paymentfailed;
        String buttonok = appState.appData.data.buttonok;

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("" + paymentfailed);
        alert.setTitle(buttontitleerror);

        alert.setPositiveButton(buttonok, (dialog, whichButton) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = alert.create();
        dialog.setOnShowListener(arg0 -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        });
        dialog.show();
    }

    /**
     * Each of the three JSON steps catches its own JSONException and carries on, so a failed step
     * leaves its value null for the next step.
     */
    public PaymentDataRequest createPaymentDataRequest() {
        JSONObject tokenizationSpecification = null;
        try {
            tokenizationSpecification = new GooglePayConfig(getApplicationContext()).getTokenizationSpecification();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject cardPaymentMethod = null;
        try {
            // Card method asks for a full billing address with phone number, and its tokenization
            // spec comes from Stripe's GooglePayConfig so the sheet's result carries a Stripe
            // token.
            cardPaymentMethod = new JSONObject()
                    .put("type", "CARD")
                    .put(
                            "parameters",
                            new JSONObject()
                                    .put(
                                            "allowedAuthMethods",
                                            new JSONArray()
                                                    .put("PAN_ONLY")
                                                    .put("CRYPTOGRAM_3DS"))
                                    .put(
                                            "allowedCardNetworks",
                                            new JSONArray()
                                                    .put("AMEX")
                                                    .put("DISCOVER")
                                                    .put("JCB")
                                                    .put("MASTERCARD")
                                                    .put("VISA"))
                                    .put("billingAddressRequired", true)
                                    .put(
                                            "billingAddressParameters",
                                            new JSONObject()
                                                    .put("format", "FULL")
                                                    .put("phoneNumberRequired", true)))
                    .put("tokenizationSpecification", tokenizationSpecification);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String paymentDataRequestJson = null;
        try {
            // Builds a version 2.0 request with one card method, a FINAL price in the preference
            // currency, and a required email.
            paymentDataRequestJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                    .put("transactionInfo",
                            new JSONObject()
                                    .put("totalPrice", String.format(Locale.US, "%.2f", Double.valueOf(paymentAmt)))
                                    .put("totalPriceStatus", "FINAL")
                                    .put("currencyCode", currencyCode))
                    .put("merchantInfo",
                            new JSONObject()
                                    .put("merchantName", "Example Charity Foundation")
                                    .put("merchantId", "YOUR_MERCHANT_ID"))

                    .put("emailRequired", true)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return PaymentDataRequest.fromJson(paymentDataRequestJson);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the Google Pay request is handled; cancelled or failed sheets
        // fall through silently.
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE && resultCode == RESULT_OK) {
            handleGooglePayResult(data);
        }
    }

    private void handleGooglePayResult(Intent data) {
        try {
            PaymentData paymentData = PaymentData.getFromIntent(data);
            // A result intent without payment data ends the flow without any message.
            if (paymentData == null) {
                return;
            }

            // Converts the sheet's JSON into Stripe parameters; createPaymentMethod then calls
            // back asynchronously, and only a success posts the new payment method id to the
            // server.
            PaymentMethodCreateParams params = PaymentMethodCreateParams.createFromGooglePay(
                    new JSONObject(paymentData.toJson()
                    ));
            stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
                @Override
                public void onSuccess(PaymentMethod paymentMethod) {
                    sendPaymentToServerbyStripeId(paymentMethod.id);
                }

                @Override
                public void onError(Exception e) {
                    showAlertDialog();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the donation to Network.pay_php and, on a "true" status, opens SuccessPaymentActivity;
     * a VolleyError, a missing JSON field or any other status shows the failure dialog.
     */
    private void sendPaymentToServerbyStripeId(final String stripeId) {

        try {
            final String publicKey = appState.appData.data.publickey;
            // Sends the customerId saved by an earlier payment, if any; the response's customerId
            // then replaces it in preferences.
            customerId = SharePreferenceClass.getValue_string("customerId");

            RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
            String stringUrl = Network.pay_php;
            rlProgress.setVisibility(View.VISIBLE);

            // Spaces in the URL are escaped as %20 before the request is built.
            stringUrl = stringUrl.replaceAll(" ", "%20");

            // The JSON body argument is null because the real form body comes from the getBody
            // override below.
            paymentRequest = new JsonObjectRequest(Request.Method.POST, stringUrl,
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        rlProgress.setVisibility(View.GONE);
                        // getString throws if "status" or "customerId" is missing. The catch below
                        // then hides the spinner and shows the failure dialog.
                        String status = response.getString("status");
                        customerId = response.getString("customerId");

                        SharePreferenceClass.setValue_string("customerId", customerId);

                        // Status is compared as the string "true", case-insensitively; any other
                        // value counts as a failure.
                        if (status.equalsIgnoreCase("true")) {

                            Intent successPayment = new Intent(MainActivity.this, SuccessPaymentActivity.class);
                            successPayment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            successPayment.putExtra("userNm", userNm);
                            successPayment.putExtra("email", email);
                            successPayment.putExtra("phone", phone);
                            successPayment.putExtra("amount", paymentAmt);
                            successPayment.putExtra("paymenttype", paymentType);

                            startActivity(successPayment);
                            // Finishing after starting the success screen keeps back navigation
                            // from returning to this screen.
                            finish();
                            overridePendingTransition(0, 0);
                        } else {
                            showAlertDialog();
                        }
                    } catch (Exception e) {
                        rlProgress.setVisibility(View.GONE);
                        e.printStackTrace();
                        showAlertDialog();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    rlProgress.setVisibility(View.GONE);
                    showAlertDialog();
                }
            }
            ) {
                @Override
                public byte[] getBody() {
                    Map<String, String> data = new HashMap<>();
                    // Runs when Volley serialises the request, so a non-numeric paymentAmt throws
                    // NumberFormatException at that point.
                    Double stramt = Double.valueOf(paymentAmt);

                    data.put("name", userNm);
                    data.put("email", email);
                    data.put("phone", phone);
                    // Formatted like totalPrice in createPaymentDataRequest, for example "10"
                    // becomes "10.00", so both report the same amount.
                    data.put("amount", String.format(Locale.US, "%.2f", stramt));
                    data.put("description", "" + paymentFrom);
                    data.put("stripeId", stripeId);
                    data.put("customerId", customerId);
                    data.put("isNewApp", String.valueOf(true));
                    data.put("publicKey", publicKey);
                    data.put("currency", currencyCode);
                    // The field map is serialised by CommonUtils.createPostBody and sent under the
                    // Content-Type set in getHeaders.
                    return CommonUtils.createPostBody(data).getBytes();
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // The boundary named in this header is part of the Content-Type sent with the
                    // body from getBody.
                    headers.put("Content-Type", "multipart/form-data;boundary=s2retfgsGSRFsERFGHfg");
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            // The second argument, maxNumRetries, is 0, so Volley sends this payment POST once and
            // never resends it.
            paymentRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Caching is turned off for this request, and the queue's cache is emptied right after
            // it is enqueued.
            paymentRequest.setShouldCache(false);
            // The tag lets pending requests be cancelled as a group with
            // requestQueue.cancelAll("LOGIN_URL").
            paymentRequest.setTag("LOGIN_URL");
            requestQueue.add(paymentRequest);
            requestQueue.getCache().remove(stringUrl);
            requestQueue.getCache().clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press and does not count toward exiting.
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            if (backPres > 1) {
                super.onBackPressed();
                // After the default back handling, the launcher home screen is started and this
                // activity finishes.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startMain);
                finish();
                overridePendingTransition(0, 0);
            } else {
                backPres += 1;
                Toast.makeText(getApplicationContext(), "Press again to exit.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
