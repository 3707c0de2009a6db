/*
 * Confirmation screen shown after a payment, placed inside BaseDrawerActivity's drawer. onCreate
 * reads the stored country, language and currency values and the intent's payment extras, fills
 * its text from the shared appState.appData, and, when online, posts the donation to the server.
 * The reply reveals the thank-you text, decides whether the Gift Aid button shows, and starts a
 * ten-second countdown back to MainActivity. A network error also starts the countdown. The Gift
 * Aid button depends on the donationId from a successful reply, and the timer may be null until a
 * reply arrives, so every cancel outside the countdown itself checks for it.
 */
package org.jalratix.isadaqah.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.ApplicationPref;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.Utils;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.helper.PaymentConfig;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class SuccessPaymentActivity extends BaseDrawerActivity {

    ImageButton ibBackMenu;
    BaseApplication appState;
    RelativeLayout rlProgress;
    Button btGiftAid,btGotoDashboard;
    TextView tvFrom,tvThank,tvThankNote,tvReminderNote;
    /**
     * donationId starts as "" so the Gift Aid click test works before any reply.
     */
    String paymentAmt="",code,userNm="",email="", message,status,donationId="";
    String phone="";
    String paymentType;
    String languageId,countryId,currencyCode,countryName;
    String countryCode,deviceVersion;
    String paymentFrom="";
    String customerId;
    String isoptgiftaid;
    String currencySym;

   /**
    * Null until showCountDown runs after the donation request answers.
    */
   CountDownTimer countDownTimer;
    TextView tvQuoteAuthor, tvQuote;

    String intentFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.success_page, null, false);
        mDrawer.addView(contentView, 0);

        // A permit-all thread policy stops StrictMode from flagging disk or network work done on
        // the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        ibBackMenu=findViewById(R.id.ibBackMenu);
        tvFrom=findViewById(R.id.tvFrom);

        tvThank=findViewById(R.id.tvThank);
        tvThankNote=findViewById(R.id.tvThankNote);
        tvReminderNote=findViewById(R.id.tvReminder);
        btGiftAid=findViewById(R.id.btGiftAid);
        btGotoDashboard=findViewById(R.id.btGotoDashboard);
        rlProgress=findViewById(R.id.rlProgress);

        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);
        tvQuote = findViewById(R.id.tvQuote);

        countryId = SharePreferenceClass.getValue_string("countryId");
        countryCode=SharePreferenceClass.getValue_string("countryCode");
        languageId = SharePreferenceClass.getValue_string("languageId");
        currencyCode = SharePreferenceClass.getValue_string("currencyCode");
        countryName = SharePreferenceClass.getValue_string("countryName");
        // The symbol goes into the static ApplicationPref field, which is read by the thank-you
        // text and by the request parameters.
        ApplicationPref.currencySymbol = SharePreferenceClass.getValue_string("currencySymbol");

        appState = ((BaseApplication) this.getApplication());

        // appState.appData must already be loaded, which the splash screen does before any later
        // screen opens.
        paymentFrom =appState.appData.data.homeoptionone;

        String quote =appState.appData.data.quote;
        String quoteAuthor =appState.appData.data.quoteauthor;

        tvQuote.setText(quote);
        tvQuoteAuthor.setText(quoteAuthor);
        tvThank.setText(appState.appData.data.titleacknowledgement);
        tvThankNote.setText(appState.appData.data.descriptionacknowledgement);


        customerId=SharePreferenceClass.getValue_string("customerId");

        deviceVersion = Build.VERSION.RELEASE;

        // The GiftEnable preference is sent as the string "true" or "false" in isoptgiftaid and
        // also hides the Gift Aid button when set.
        boolean isEnabled = SharePreferenceClass.getValue_boolean("GiftEnable");

        if (isEnabled)
            isoptgiftaid="true";
        else
            isoptgiftaid="false";

        ImageView ibProfile = findViewById(R.id.ibProfile);
        // The image URL is Network.logoBaseUrl followed by the header logo name from the app data.
        Glide.with(this).load(Network.logoBaseUrl+appState.appData.data.headerlogo).into(ibProfile);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentAmt = bundle.getString("amount");
            email=bundle.getString("email");
            userNm=bundle.getString("userNm");
            phone=bundle.getString("phone");
            paymentType=bundle.getString("paymenttype");

            try {
                // The name arrives URL-encoded, so "A%20B" or "A+B" both become "A B" before it is
                // sent.
                userNm=URLDecoder.decode(userNm,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        Typeface mediumFont = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        tvThank.setTypeface(mediumFont);
        tvFrom.setTypeface(mediumFont);

        Typeface lightFont = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Light.otf");
        tvThankNote.setTypeface(lightFont);
        // The thank-you views stay hidden until the donation request answers.
        tvFrom.setVisibility(View.GONE);
        tvThankNote.setVisibility(View.GONE);
        tvThank.setVisibility(View.GONE);

        tvFrom.setText(paymentFrom);

        // Offline, only a toast shows; no request is sent and no countdown starts, so the screen
        // stays until the dashboard button is pressed.
        if (Utils.isConnected(getApplicationContext())) {

            addPaymentToServerByStripe();
        }
        else{
            Toast.makeText(getApplicationContext(),"No internet connected !!",Toast.LENGTH_LONG).show();
        }

        ibBackMenu.setImageResource(R.drawable.icon_menu);
        // The menu icon toggles the navigation drawer.
        ibBackMenu.setOnClickListener(view -> {
            if(mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });

        btGiftAid.setOnClickListener(view -> {

            // Without a recorded donation there is nothing to claim on, and the countdown runs on.
            if(!donationId.equalsIgnoreCase("")) {
                // donationId is set just before showCountDown in the success path, so the timer
                // exists whenever this branch runs.
                countDownTimer.cancel();
                Intent intent = new Intent(getApplicationContext(), GiftAidMyDonation.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("donationId", donationId);
                // The "from" extra tells GiftAidMyDonation which screen opened it.
                intent.putExtra("from", "paymentSuccess");
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        btGotoDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer only exists once the donation request has answered
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                Intent intent= new Intent(SuccessPaymentActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    /**
     * Ticks once a second for ten seconds. secondsLeft truncates, so 9990 ms left shows 9.
     * Whichever of the zero tick and onFinish runs first opens MainActivity; both
     * lastTransactionAmt branches open it the same way.
     */
    public void showCountDown(){
        try {
            // Ten-second countdown before returning to the dashboard
            countDownTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {

                    int secondsLeft = (int) (millisUntilFinished / 1000);

                    if (secondsLeft == 0) {

                        // Cancelling here stops onFinish from also firing, so MainActivity opens
                        // only once.
                        countDownTimer.cancel();
                        if (SharePreferenceClass.getValue_int("lastTransactionAmt")>0) {
                            Intent intent = new Intent(SuccessPaymentActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(0, 0);
                        } else {
                            Intent intent = new Intent(SuccessPaymentActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(0, 0);

                        }
                    } else {
                        // The label's "xxxx" placeholder takes the seconds left, for example
                        // "Returning in xxxx" becomes "Returning in 7".
                        String msg = appState.appData.data.timerlabeldescription;
                        msg = msg.replace("xxxx", "" + secondsLeft);
                        tvReminderNote.setText(msg);
                    }
                }

                public void onFinish() {

                    if (SharePreferenceClass.getValue_int("lastTransactionAmt")>0) {
                        Intent intent = new Intent(SuccessPaymentActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, 0);
                    } else {
                        Intent intent = new Intent(SuccessPaymentActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                }
            }.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the donation record to the server. The reply, or a network error, ends in
     * showCountDown.
     */
    public void addPaymentToServerByStripe(){

            try {

                String url= Network.adduserdonation;

                // Spaces in the URL are percent-encoded as "%20" before the request is built.
                url=url.replaceAll(" ","%20");
                rlProgress.setVisibility(View.VISIBLE);
                StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            try {

                                rlProgress.setVisibility(View.GONE);

                                JSONObject object = new JSONObject(response);

                                code = object.getString("code");
                                message = object.getString("message");
                                status = object.getString("status");

                                // Only status is checked here, not code; either branch shows the
                                // thank-you views and starts the countdown.
                                if (status.equalsIgnoreCase("true")) {

                                    rlProgress.setVisibility(View.GONE);

                                    // These locals shadow the fields of the same names, so only
                                    // donationId is kept from the reply.
                                    String userId = object.getString("userid");
                                    String userName = object.getString("name");
                                    String email = object.getString("email");
                                    String phone = object.getString("phone");
                                    donationId = object.getString("donationid");

                                    tvFrom.setVisibility(View.GONE);
                                    tvThankNote.setVisibility(View.VISIBLE);
                                    tvThank.setVisibility(View.VISIBLE);

                                    String msg = appState.appData.data.descriptionacknowledgement;
                                    // "xxxx" becomes the symbol followed by the amount, for
                                    // example "$" and "10" give "$10".
                                    msg = msg.replace("xxxx",ApplicationPref.currencySymbol+paymentAmt);
                                    tvThankNote.setText(msg);

                                    // The button shows only when the app data flag is "1" and the
                                    // user has not already opted in through GiftEnable.
                                    if (appState.appData.data.enablegiftaidbox.equals("1")&&!SharePreferenceClass.getValue_boolean("GiftEnable")) {
                                        btGiftAid.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        btGiftAid.setVisibility(View.GONE);
                                    }

                                    tvFrom.setText(paymentFrom);

                                    showCountDown();


                                } else {

                                    rlProgress.setVisibility(View.GONE);
                                    tvFrom.setVisibility(View.GONE);
                                    tvThankNote.setVisibility(View.VISIBLE);
                                    tvThank.setVisibility(View.VISIBLE);
                                    // With no server-side text in this branch, a fixed English
                                    // sentence is built from the symbol and amount.
                                    tvThankNote.setText("for your "+ApplicationPref.currencySymbol + paymentAmt + " donation !");

                                    if (appState.appData.data.enablegiftaidbox.equals("1")&&!SharePreferenceClass.getValue_boolean("GiftEnable")) {
                                        btGiftAid.setVisibility(View.VISIBLE);
                                    }else{
                                        btGiftAid.setVisibility(View.GONE);
                                    }

                                    tvFrom.setText(paymentFrom);

                                    showCountDown();
                                }

                            } catch (JSONException e) {
                                rlProgress.setVisibility(View.GONE);
                                e.printStackTrace();
                            }

                        },
                        error -> {
                            rlProgress.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                            // The countdown starts even on failure, so the user is still returned
                            // to the dashboard.
                            showCountDown();
                        }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();

                        // The amount string is parsed and sent in Double form, so "10" is sent as
                        // "10.0".
                        Double dPaymentAmt=Double.valueOf(paymentAmt);

                        params.put("name", userNm);
                        params.put("phone", phone);
                        params.put("email", email);
                        params.put("type", "SADAQA");
                        params.put("deviceversion", ""+deviceVersion);
                        params.put("amount", ""+dPaymentAmt);
                        params.put("paymenttype", ""+paymentType);
                        params.put("currencycode", ""+currencyCode);
                        params.put("countrycode", countryCode);
                        params.put("customerId", customerId);
                        params.put("countryid", countryId);
                        params.put("languageid", languageId);
                        // Device type comes from PaymentConfig, not from the device.
                        params.put("devicetype", PaymentConfig.deviceType);
                        params.put("isoptgiftaid", isoptgiftaid);
                        params.put("currencysymbol", ApplicationPref.currencySymbol);

                        return params;
                    }

                };
                RequestQueue queue = VolleySingleton.getInstance(SuccessPaymentActivity.this).getRequestQueue();
                // Initial timeout of 0 ms with Volley's default retry count and backoff
                // multiplier.
                postRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(postRequest);

            } catch (Exception e) {

                e.printStackTrace();
            }

    }


    @Override
    public void onBackPressed() {

        // Back only closes an open drawer; otherwise it is ignored and the countdown runs on
        if (mDrawer.isDrawerOpen(navView)) {
            // The timer only exists once the donation request has answered
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            mDrawer.closeDrawer(navView);
            // After closing the drawer, the inherited back handling runs.
            super.onBackPressed();
        }


    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps ticks from firing after the activity is destroyed, which would
        // otherwise start MainActivity from a finished screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
