/*
 * Loads and edits the signed-in user's name, phone and email inside the navigation drawer, and
 * shows the app-wide quote and header logo. On creation it reads the stored email, country and
 * language ids from shared preferences and starts getUserDetailList, which posts that email and
 * writes the server's profile back into the text fields and preferences. The Save button runs
 * updateUserDetail, which posts the edited fields with the stored ids and stores the returned
 * profile. Both requests show rlProgress until their callback runs. Tapping the email field's
 * right-hand icon opens a lock explanation dialog.
 */
package org.jalratix.isadaqah.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.alertBox.AlertBoxNative;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

/**
 * Its content is inflated into the mDrawer and navView that BaseDrawerActivity supplies, so
 * super.onCreate must run before anything here touches them.
 */
public class SettingsActivity extends BaseDrawerActivity {
    RelativeLayout rlProgress;
    BaseApplication appState;
    TextView tvQuoteAuthor, tvQuote;
    ImageButton ibBackMenu;
    Button btSave;
    TextInputEditText tilEditName, tilEditPhone, tilEditEmail;
    TextInputLayout tillEmail;


    /**
     * Seeded from shared preferences in onCreate and then overwritten by a successful
     * getUserDetailList response; userEmail is also the lookup key that request sends.
     */
    String userId, userName, userEmail, userPhone, languageId, countryId;

    boolean GiftEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added at index 0 of mDrawer, so it sits below any
        // drawer children already present, such as the navigation view.
        View contentView = inflater.inflate(R.layout.activity_settings, null, false);
        mDrawer.addView(contentView, 0);

        ibBackMenu = findViewById(R.id.ibBackMenu);
        tilEditPhone = findViewById(R.id.tilEditPhone);
        tilEditEmail = findViewById(R.id.tilEditEmail);
        tilEditName = findViewById(R.id.tilEditName);
        btSave = findViewById(R.id.btSave);
        tillEmail = findViewById(R.id.tilEmail);
        rlProgress = findViewById(R.id.rlProgress);
        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);
        tvQuote = findViewById(R.id.tvQuote);

        // Prefs must be read before getUserDetailList runs, because that request's getParams reads
        // the userEmail field when Volley builds the body.
        GiftEnable = SharePreferenceClass.getValue_boolean("GiftEnable");
        userEmail = SharePreferenceClass.getValue_string("userEmail");
        countryId = SharePreferenceClass.getValue_string("countryId");
        languageId = SharePreferenceClass.getValue_string("languageId");


        appState = ((BaseApplication) this.getApplication());
        String quote = appState.appData.data.quote;
        String quoteauthor = appState.appData.data.quoteauthor;

        tvQuote.setText(quote);
        tvQuoteAuthor.setText(quoteauthor);


        // Shows the stored email right away, so the field is filled even before the network reply
        // arrives or if the reply fails.
        tilEditEmail.setText(userEmail);


        getUserDetailList();

        // Toggles the drawer. If navView is open it is closed, otherwise the left-gravity drawer
        // is opened.
        ibBackMenu.setOnClickListener(v -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });


        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateUserDetail();
            }
        });


        // A tap on the right-hand drawable of the email field explains why it is locked
        tilEditEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns the left, top, right and bottom drawables in that
                // order, so index 2 is the right-hand icon.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a finger lift whose raw X is at least the field's right edge minus the
                    // icon's width counts as an icon tap. That tap is consumed by returning true,
                    // and any other touch returns false so normal text editing goes on.
                    if (event.getRawX() >= (tilEditEmail.getRight() - tilEditEmail.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        openAlertDialog();
                        return true;
                    }
                }
                return false;
            }
        });

        ImageView ivProfile = findViewById(R.id.ibProfile);
        Glide.with(this)
                .load(Network.logoBaseUrl + appState.appData.data.headerlogo)
                .into(ivProfile);


    }


    public void hideKeyBoard(View view) {
        // Hides the keyboard using the window token of whichever view currently has focus.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    public void openAlertDialog() {
        // Title, message and button text come from the server-supplied app data. The
        // "settingsEmailLock" tag is passed on to AlertBoxNative, and any exception is only logged
        // so the screen stays up.
        try {
            AlertBoxNative alertBoxNative = new AlertBoxNative();
            alertBoxNative.showAlertDialog(SettingsActivity.this, appState.appData.data.lockAlertTitle, appState.appData.data.lockAlertAndroidDescription, appState.appData.data.buttonok, "settingsEmailLock");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Posts the stored email to the user-detail endpoint. A reply with status "true" and code
     * "200", both compared case-insensitively, fills the fields and prefs. Any other reply toasts
     * the server's message.
     */
    public void getUserDetailList() {
        try {
            rlProgress.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Network.listUserDetail,
                    response -> {
                        try {
                            // Hidden first so the spinner goes away even when parsing throws. The
                            // catch below hides it again for the same reason.
                            rlProgress.setVisibility(View.GONE);
                            JSONObject jObj = new JSONObject(response);
                            String message = jObj.getString("message");
                            String code = jObj.getString("code");

                            String status = jObj.getString("status");

                            if (status.equalsIgnoreCase("true") && code.equalsIgnoreCase("200")) {
                                // Each getString throws JSONException if its key is missing. That
                                // skips the view and pref updates below and is only logged.
                                userId = jObj.getString("id");
                                userName = jObj.getString("name");
                                userEmail = jObj.getString("email");
                                userPhone = jObj.getString("phone");

                                tilEditName.setText(userName);
                                tilEditEmail.setText(userEmail);
                                tilEditPhone.setText(userPhone);

                                // These are the same keys updateUserDetail and the sign-in flow
                                // write, so every screen that reads them sees this profile.
                                SharePreferenceClass.setValue_string("userId", userId);
                                SharePreferenceClass.setValue_string("userName", userName);
                                SharePreferenceClass.setValue_string("userPhone", userPhone);
                                SharePreferenceClass.setValue_string("userEmail", userEmail);


                            } else {
                                Toast.makeText(getApplicationContext(),
                                        message, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rlProgress.setVisibility(View.GONE);
                        }
                    },
                    error -> {
                        // The toast text is Volley's localized error message, which can be null
                        // for some errors.
                        Toast.makeText(getApplicationContext(),
                                error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        rlProgress.setVisibility(View.GONE);
                    }
            ) {

                /**
                 * Passing the request parameters
                 */

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("email", userEmail);

                    return params;
                }

            };
            RequestQueue requestQueue =
                    VolleySingleton.getInstance(SettingsActivity.this).getRequestQueue();
            // Sets an initial timeout of 0 ms with Volley's default retry count and backoff
            // multiplier. The same policy is used in updateUserDetail.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the edited profile to the same endpoint the Google sign-in uses and, on success,
     * stores the returned id, name, phone and email. The text fields themselves are not refreshed
     * from the reply.
     */
    public void updateUserDetail() {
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
                            // Success needs both status "true" and code "200". For example, status
                            // "TRUE" with code "200" passes, while status "true" with code "201"
                            // goes to the else branch and only the message is toasted.
                            if (status.equalsIgnoreCase("true") && code.equalsIgnoreCase("200")) {
                                Toast.makeText(getApplicationContext(),
                                        message, Toast.LENGTH_SHORT).show();
                                // The reply uses the key "userid", not "id" as in the detail
                                // lookup.
                                SharePreferenceClass.setValue_string("userId", jObj.getString("userid"));
                                SharePreferenceClass.setValue_string("userName", jObj.getString("name"));
                                SharePreferenceClass.setValue_string("userPhone", jObj.getString("phone"));
                                SharePreferenceClass.setValue_string("userEmail", jObj.getString("email"));

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        message, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rlProgress.setVisibility(View.GONE);
                        }
                    },
                    error -> {
                        Toast.makeText(getApplicationContext(),
                                error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        rlProgress.setVisibility(View.GONE);
                    }
            ) {

                /**
                 * Passing the request parameters
                 */

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // languageId and countryId come from prefs at creation time. Name, email and
                    // phone are trimmed from the fields when the body is built, so edits made
                    // after Save is tapped but before sending are included.
                    params.put("languageid", languageId);
                    params.put("countryid", countryId);
                    params.put("name", tilEditName.getText().toString().trim());
                    params.put("email", tilEditEmail.getText().toString().trim());
                    params.put("phone", tilEditPhone.getText().toString().trim());
                    return params;
                }

            };
            RequestQueue requestQueue =
                    VolleySingleton.getInstance(SettingsActivity.this).getRequestQueue();
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Only with the drawer closed does it leave the screen,
        // finishing without a transition animation.
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            super.onBackPressed();
            finish();
            overridePendingTransition(0, 0);
        }
    }

}
