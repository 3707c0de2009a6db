/*
 * Signs the user in with a Google account and registers that account with the app's server.
 * onCreate fills the quote, the web-version and Google Pay help links from server app data, and
 * builds a Google sign-in client that requests the email. The sign-in button launches Google's
 * intent under request code RC_SIGN_IN. The result comes back through onActivityResult to
 * handleSignInResult, which copies account details into fields and calls addGoogleUserLogin. On a
 * successful reply that method saves the profile to shared preferences and opens MainActivity in
 * place of this screen.
 */
package org.jalratix.isadaqah.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class SignInActivity extends AppCompatActivity  {
    BaseApplication appState;
    RelativeLayout rlProgress;
    /**
     * Static, so it is shared by every instance of this activity. Each onCreate replaces it, and
     * setGoogleLogin relies on it having been built.
     */
    static GoogleSignInClient mGoogleSignInClient;
    GoogleSignInOptions gso;
    /**
     * The request code passed to startActivityForResult. onActivityResult only handles results
     * carrying this same value.
     */
    private int RC_SIGN_IN = 1;
    Button btSignIn;
    TextView tvQuote, tvQuoteAuthor,tvUseIsadaqa,tvGooglePayNote,tvHowToSetup;
    /**
     * Account-related fields start as empty strings, and type starts as "email".
     * handleSignInResult overwrites the Google-provided ones before the request reads fullName and
     * email.
     */
    String firstName = "", lastName = "",fullName="", imageUrl = "", socialId = "",type = "email", email= "", password = "",deviceId = "", deviceType = "", notificationId = "", appVersion = "",imagePath = "";
    String countryId, countryName, languageId, languageName, currencyId, currencyCode;
    ImageButton ibBackMenu,ibProfile;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        // The whole setup is wrapped so a missing view or missing app data is logged rather than
        // crashing. Any steps after the failing one are then skipped.
        try {

            ibBackMenu = findViewById(R.id.ibBackMButton);
            ibProfile = findViewById(R.id.ibProfile);
            rlProgress = findViewById(R.id.rlProgress);
            tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);
            tvQuote = findViewById(R.id.tvQuote);
            btSignIn = findViewById(R.id.btSignIn);
            tvUseIsadaqa = findViewById(R.id.tvUseIsadaqa);
            tvGooglePayNote = findViewById(R.id.tvGooglePayNote);
            tvHowToSetup = findViewById(R.id.tvHowToSetup);

            // On this screen the back arrow is hidden and the logo image is shown in its place.
            ibBackMenu.setVisibility(View.GONE);
            ibProfile.setVisibility(View.VISIBLE);


            countryId = SharePreferenceClass.getValue_string("countryId");
            languageId = SharePreferenceClass.getValue_string("languageId");
            currencyId = SharePreferenceClass.getValue_string("currencyId");
            currencyCode = SharePreferenceClass.getValue_string("currencyCode");


            appState = ((BaseApplication) this.getApplication());
            String quote = appState.appData.data.quote;
            String quoteauthor = appState.appData.data.quoteauthor;

            tvQuote.setText(quote);
            tvQuoteAuthor.setText(quoteauthor);

            // The underline flag is OR-ed onto the current paint flags so any flags already set
            // stay in place.
            tvHowToSetup.setPaintFlags(tvHowToSetup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvUseIsadaqa.setPaintFlags(tvUseIsadaqa.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvUseIsadaqa.setText(appState.appData.data.useWebVersionText);
            tvUseIsadaqa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is parsed when tapped, not at setup, so it uses whatever app data
                    // holds at that moment.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appState.appData.data.useWebVersionLink));
                    startActivity(browserIntent);
                }
            });
            tvGooglePayNote.setText(appState.appData.data.instructionGooglePay);
            tvHowToSetup.setText(appState.appData.data.instructionGooglePaySelectedText);
            tvHowToSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appState.appData.data.instructionGooglePayLink));
                    startActivity(browserIntent);
                }
            });

            try {
                // DEFAULT_SIGN_IN plus requestEmail makes the returned account carry the email
                // that addGoogleUserLogin sends. A failure here leaves mGoogleSignInClient as it
                // was.
                gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            btSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setGoogleLogin();
                }
            });


            Glide.with(this)
                    .load(Network.logoBaseUrl+appState.appData.data.headerlogo)
                    .into(ibProfile);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void setGoogleLogin() {
        try {
            // If the client was never built, the resulting exception is caught and logged, and no
            // sign-in screen appears.
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The result is decoded from the returned intent. A cancelled or failed sign-in gives
            // a result whose isSuccess is false.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }

    private void handleSignInResult(GoogleSignInResult result) {
        // Only a successful result fills the fields and contacts the server. A failed result sends
        // nothing and shows nothing.
        if (result.isSuccess()) {
            try {
                GoogleSignInAccount acct = result.getSignInAccount();
                fullName = acct.getDisplayName();
                firstName = acct.getGivenName();
                lastName = acct.getFamilyName();
                email = acct.getEmail();
                type = "google";
                socialId = acct.getId();
                try {

                    // When the account has no photo, getPhotoUrl returns null and calling toString
                    // on it throws. The catch then resets imageUrl to an empty string.
                    if (acct.getPhotoUrl().toString() != null) {
                        imageUrl = acct.getPhotoUrl().toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    imageUrl = "";
                }


                addGoogleUserLogin();

            } catch (Exception ae) {
                ae.printStackTrace();
            }
        }
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Posts the Google account's full name and email with the stored language and country ids and
     * an empty phone. Only status "true" with code "200" counts as success. A reply with other
     * values toasts its message and keeps this screen.
     */
    public void addGoogleUserLogin() {
        try {

            rlProgress.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Network.addGoogleUser,
                    response -> {
                        try {
                            rlProgress.setVisibility(View.GONE);
                            JSONObject jObj = new JSONObject(response);
                            String message = jObj.getString("message");
                            String code = jObj.getString("code");
                            String status = jObj.getString("status");
                            if (status.equalsIgnoreCase("true") && code.equalsIgnoreCase("200")) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                // Besides the profile keys that SettingsActivity also writes, this
                                // stores the server's customerid and resets GiftEnable to false
                                // for the newly signed-in user.
                                SharePreferenceClass.setValue_string("userId", jObj.getString("userid"));
                                SharePreferenceClass.setValue_string("userName", jObj.getString("name"));
                                SharePreferenceClass.setValue_string("userPhone", jObj.getString("phone"));
                                SharePreferenceClass.setValue_string("userEmail", jObj.getString("email"));
                                SharePreferenceClass.setValue_string("customerId", jObj.getString("customerid"));
                                SharePreferenceClass.setValue_boolean("GiftEnable", false);
                                // The new task flag is added and this activity is finished, so
                                // MainActivity replaces the sign-in screen with no transition
                                // animation.
                                Intent intent = new Intent(this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(0, 0);

                            } else {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rlProgress.setVisibility(View.GONE);
                        }
                    },
                    error -> {
                        rlProgress.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
            ) {

                /**
                 * Passing the request parameters
                 */

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("languageid", languageId);
                    params.put("countryid", countryId);
                    params.put("name", fullName);
                    params.put("email", email);
                    params.put("phone", "");
                    return params;
                }

            };
            RequestQueue requestQueue =
                    VolleySingleton.getInstance(SignInActivity.this).getRequestQueue();
            // Sets an initial timeout of 0 ms with Volley's default retry count and backoff
            // multiplier, as the settings requests do.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Performs the normal back handling, then finishes explicitly and turns off the exit
        // animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }


}
