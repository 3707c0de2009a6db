/*
 * Builds a gift aid form inside the drawer layout, prefills it from shared preferences and posts
 * it to one of two server endpoints. onCreate fills labels from appState.appData.data, URL-decodes
 * the saved names into the fields, and reads donationId and from from the intent. Submit runs the
 * four validators in order; each passing one stores its trimmed value in a str field. The from
 * extra then picks the request method. A successful response opens the success dialog, whose OK
 * button writes those str fields back to preferences and moves on to MainActivity.
 */
package org.jalratix.isadaqah.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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

import dmax.dialog.SpotsDialog;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class GiftAidMyDonation extends BaseDrawerActivity {
    ImageButton ibBackMenu;
    /**
     * The till* views are the inline error labels under each input; each validator fills one with
     * text or clears it.
     */
    TextView tvDescText, tillFName, tillSurNm, tillHouseNm, tillPincode, tvQuote, tvQuoteAuthor, tvClaimGiftAid;
    EditText etFName, etSurNm, etHouseNm, etPincode;
    RelativeLayout rlProgress;
    Button btSubmit;
    CheckBox cbGiftAid;
    BaseApplication appState;
    /**
     * After validation, the first name, surname and house name hold the trimmed input with spaces
     * as %20, while the postal code is only trimmed; these are the values sent to the server and
     * saved on success.
     */
    String strFirstNm, strEmail = "", strSurNm, strHouseNm, strPinCode;
    /**
     * Kept as the text "true" or "false" because it goes straight into the request parameters; the
     * checkbox listener keeps it in step with the saved GiftEnable flag.
     */
    String isoptgiftaid = "";
    /**
     * from stays "" unless the intent supplies it; only "menuDrawer" selects the update endpoint.
     */
    String donationId, from = "";
    /**
     * One spinner shared by both request methods; each response or error path dismisses it.
     */
    AlertDialog pDialog;
    /**
     * Set from the fields of the most recent server response.
     */
    String code, message, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gift_aid_my_donation, null, false);
        // The inflated form is inserted at index 0, so it becomes the first child of mDrawer,
        // ahead of the views it already holds.
        mDrawer.addView(view, 0);
        ibBackMenu = findViewById(R.id.ibBackMenu);
        tillFName = findViewById(R.id.error_name_gift);
        tillSurNm = findViewById(R.id.error_sir_name);
        tillHouseNm = findViewById(R.id.error_hose_name);
        tillPincode = findViewById(R.id.error_postal);
        etFName = findViewById(R.id.input_fname);
        etSurNm = findViewById(R.id.input_surname);
        etHouseNm = findViewById(R.id.input_housename);
        etPincode = findViewById(R.id.input_pincode);
        cbGiftAid = findViewById(R.id.cbGiftAid);
        tvClaimGiftAid = findViewById(R.id.tvClaimGiftAid);
        btSubmit = findViewById(R.id.btSubmit);
        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);
        tvQuote = findViewById(R.id.tvQuote);
        tvDescText = findViewById(R.id.discription_text);
        rlProgress = findViewById(R.id.rlProgress);
        TextView giftTitle = findViewById(R.id.gift_aid);
        appState = ((BaseApplication) this.getApplication());
        String quote = appState.appData.data.quote;
        String quoteAuthor = appState.appData.data.quoteauthor;
        tvQuote.setText(quote);
        tvQuoteAuthor.setText(quoteAuthor);
        tvDescText.setText(appState.appData.data.descriptiongiftaid);
        giftTitle.setText(appState.appData.data.titlegiftaid);
        tvClaimGiftAid.setText(appState.appData.data.checkboxtitle);
        // Names were saved with %20 for spaces, so they are decoded below; for example
        // "Mary%20Ann" is shown as "Mary Ann".
        strHouseNm = SharePreferenceClass.getValue_string("houseNm");
        strSurNm = SharePreferenceClass.getValue_string("surNm");
        strPinCode = SharePreferenceClass.getValue_string("pincode");
        strFirstNm = SharePreferenceClass.getValue_string("firstNm");
        strEmail = SharePreferenceClass.getValue_string("userEmail");
        boolean gift = SharePreferenceClass.getValue_boolean("GiftEnable");
        // The checkbox state is set here, before its listener is attached further down, so
        // restoring the saved state does not save it again or open the claim note.
        if (gift) {
            isoptgiftaid = "true";
            cbGiftAid.setChecked(true);
        } else {
            isoptgiftaid = "false";
            cbGiftAid.setChecked(false);
        }
        // Any exception in this block skips the remaining setText and setHint calls after the
        // failing line.
        try {
            String fName = URLDecoder.decode(strFirstNm, "UTF-8");
            String sName = URLDecoder.decode(strSurNm, "UTF-8");
            String houseNm = URLDecoder.decode(strHouseNm, "UTF-8");
            etFName.setText(fName);
            etSurNm.setText(sName);
            etHouseNm.setText(houseNm);
            etPincode.setText(strPinCode);
            etFName.setHint(appState.appData.data.placeholderfirstname);
            etSurNm.setHint(appState.appData.data.placeholdersurname);
            etHouseNm.setHint(appState.appData.data.placeholderhousenumber);
            etPincode.setHint(appState.appData.data.placeholderpostalcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without extras, from keeps "" and donationId stays null, so submit takes the
        // addGiftToServer path.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("donationId")) {
                donationId = extras.getString("donationId");
            }
            from = extras.getString("from");
        }
        // The header button toggles the navigation drawer.
        ibBackMenu.setOnClickListener(v -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });
        ImageView ibProfile = findViewById(R.id.ibProfile);
        Glide.with(this).load(Network.logoBaseUrl + appState.appData.data.headerlogo).into(ibProfile);
        // Checking the box saves the choice and shows the gift aid note (type 1); unchecking only
        // saves it.
        cbGiftAid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharePreferenceClass.setValue_boolean("GiftEnable", true);
                    isoptgiftaid = "true";
                    showClaimNote(1);
                } else {
                    SharePreferenceClass.setValue_boolean("GiftEnable", false);
                    isoptgiftaid = "false";
                }
            }
        });
        // Nothing is sent unless all four fields pass validation.
        btSubmit.setOnClickListener(v -> {
            if (submitForm()) {
                if (from.equalsIgnoreCase("menuDrawer")) {
                    addUpdateGiftToServer();
                } else {
                    addGiftToServer();
                }
            }
        });
    }

    /**
     * Validators run in this order and stop at the first failure, so only one error shows at a
     * time. Fields before the failing one still have their str value updated; for example, first
     * name "Ann" with an empty surname stores "Ann" and returns false.
     */
    public boolean submitForm() {
        if (!validateFName()) return false;
        if (!validateSurNm()) return false;
        if (!validateHouseNm()) return false;
        if (!validatePinCode()) return false;
        return true;
    }

    /**
     * An empty (after trim) first name shows the error text, focuses the field and sets a listener
     * that clears the error when focus leaves. A filled one clears the error and stores it with
     * each space as %20, so " Mary Ann " becomes "Mary%20Ann". Either way, the focus listener ends
     * up set.
     */
    private boolean validateFName() {
        if (etFName.getText().toString().trim().isEmpty()) {
            tillFName.setText(appState.appData.data.errorname);
            requestFocus(etFName);
            etFName.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    tillFName.setText("");
                }
            });
            return false;
        } else {
            tillFName.setText("");
            strFirstNm = etFName.getText().toString().trim().replaceAll(" ", "%20");
        }
        etFName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tillFName.setText("");
            }
        });
        return true;
    }

    /**
     * Same pattern as validateFName, with a fixed error text; for example, surname "de la Cruz" is
     * stored as "de%20la%20Cruz".
     */
    private boolean validateSurNm() {
        if (etSurNm.getText().toString().trim().isEmpty()) {
            tillSurNm.setText("Enter Surname");
            requestFocus(etSurNm);
            etSurNm.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    tillSurNm.setText("");
                }
            });
            return false;
        } else {
            tillSurNm.setText("");
            strSurNm = etSurNm.getText().toString().trim().replaceAll(" ", "%20");
        }
        etSurNm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tillSurNm.setText("");
                }
            }
        });
        return true;
    }

    /**
     * Same pattern as the other validators, but the postal code is stored only trimmed, with inner
     * spaces kept; for example, " AB1 2CD " becomes "AB1 2CD".
     */
    private boolean validatePinCode() {
        if (etPincode.getText().toString().trim().isEmpty()) {
            tillPincode.setText("Enter Postal Code !");
            requestFocus(etPincode);
            etPincode.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    tillPincode.setText("");
                }
            });
            return false;
        } else {
            tillPincode.setText("");
            strPinCode = etPincode.getText().toString().trim();
        }
        etPincode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tillPincode.setText("");
                }
            }
        });
        return true;
    }

    /**
     * Same pattern as validateFName for the house name, with spaces stored as %20.
     */
    private boolean validateHouseNm() {
        if (etHouseNm.getText().toString().trim().isEmpty()) {
            tillHouseNm.setText("Enter House Name !");
            requestFocus(etHouseNm);
            etHouseNm.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    tillHouseNm.setText("");
                }
            });
            return false;
        } else {
            tillHouseNm.setText("");
            strHouseNm = etHouseNm.getText().toString().trim().replaceAll(" ", "%20");
        }
        etHouseNm.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tillHouseNm.setText("");
            }
        });
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * type 0 shows the error title and message, 1 shows the gift aid note, and any other value
     * shows the success title and message. The dialog cannot be dismissed by back or outside
     * touch, so the user must press the OK button.
     */
    public void showClaimNote(int type) {
        String buttonok = appState.appData.data.buttonok;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + appState.appData.data.hyperlinkgiftaidbox);
        builder.setCancelable(false);
        if (type == 0) {
            builder.setTitle(appState.appData.data.buttontitleerror);
            builder.setMessage("" + appState.appData.data.errorgiftaidbox);
        } else if (type == 1) {
            builder.setMessage("" + appState.appData.data.hyperlinkgiftaidbox);
        } else {
            builder.setTitle(appState.appData.data.buttontitlesuccess);
            builder.setMessage("" + getString(R.string.success_gift_aid));
        }
        builder.setPositiveButton(buttonok, (dialogInterface, i) -> {
            // Only the success dialog (type 2) saves the validated values, which become the
            // prefill for the next visit, and then leaves for MainActivity carrying donationId.
            if (type == 2) {
                SharePreferenceClass.setValue_string("firstNm", strFirstNm);
                SharePreferenceClass.setValue_string("surNm", strSurNm);
                SharePreferenceClass.setValue_string("houseNm", strHouseNm);
                SharePreferenceClass.setValue_string("pincode", strPinCode);
                Intent mainIntent = new Intent(this, MainActivity.class);
                // These flags, together with finish() and overridePendingTransition(0, 0) below,
                // switch screens with no transition animation and remove this form from the back
                // stack.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mainIntent.putExtra("donationId", donationId);
                startActivity(mainIntent);
                finish();
                overridePendingTransition(0, 0);
            }
            dialogInterface.dismiss();
        });
        final AlertDialog alertDialog = builder.create();
        // The colour is set in the show listener because the dialog's buttons are only available
        // once it is shown.
        alertDialog.setOnShowListener(arg0 -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textcolor));
        });
        alertDialog.show();
    }

    /**
     * Sends the full claim, including donationid and isoptgiftaid, as a POST form to
     * addGiftBoxInfo_URL; the reply is handled on Volley's callbacks, not returned.
     */
    public void addGiftToServer() {
        try {
            // Lifts StrictMode thread checks for the calling thread before the request is set up.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The spinner cannot be cancelled by the user; it stays up until the response or error
            // callback dismisses it.
            pDialog = new SpotsDialog.Builder().setContext(this)
                    .setMessage(appState.appData.data.networkspinnertext)
                    .setCancelable(false)
                    .build();
            pDialog.show();
            final String url = Network.addGiftBoxInfo_URL.replaceAll(" ", "%20");
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        try {
                            JSONObject jsonResp = new JSONObject(response);
                            code = jsonResp.getString("code");
                            message = jsonResp.getString("message");
                            status = jsonResp.getString("status");
                            if (status.equalsIgnoreCase("true")) {
                                pDialog.dismiss();
                                showClaimNote(2);

                            } else {
                                pDialog.dismiss();
                                Toast.makeText(getApplicationContext(), message + "", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            rlProgress.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    },
                    error -> {
                        pDialog.dismiss();
                        rlProgress.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The "" + prefix turns a null field into the text "null", for example
                    // donationid when the intent carried none.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("donationid", "" + donationId);
                    params.put("firstname", "" + strFirstNm);
                    params.put("surname", "" + strSurNm);
                    params.put("email", "" + strEmail);
                    params.put("houseno", "" + strHouseNm);
                    params.put("pincode", "" + strPinCode);
                    params.put("isoptgiftaid", isoptgiftaid);
                    return params;
                }
            };
            // Every submission goes through the app's one request queue.
            RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
            // The arguments are initial timeout in milliseconds, retry count, and backoff
            // multiplier. The default multiplier, 1, keeps the timeout unchanged on the single
            // retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as addGiftToServer against the addUpdateGiftAid endpoint, used when the form was
     * opened from the menu drawer; it sends only the personal details, with no donationid or
     * isoptgiftaid.
     */
    public void addUpdateGiftToServer() {
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            pDialog = new SpotsDialog.Builder().setContext(this)
                    .setMessage(appState.appData.data.networkspinnertext)
                    .setCancelable(false)
                    .build();
            pDialog.show();
            final String url = Network.addUpdateGiftAid.replaceAll(" ", "%20");
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        try {
                            JSONObject jsonResp = new JSONObject(response);
                            code = jsonResp.getString("code");
                            message = jsonResp.getString("message");
                            status = jsonResp.getString("status");
                            if (status.equalsIgnoreCase("true")) {
                                pDialog.dismiss();
                                showClaimNote(2);

                            } else {
                                pDialog.dismiss();
                                Toast.makeText(getApplicationContext(), message + "", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            rlProgress.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    },
                    error -> {
                        pDialog.dismiss();
                        rlProgress.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The same personal-detail parameters as addGiftToServer, with null fields
                    // also sent as "null".
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("firstname", "" + strFirstNm);
                    params.put("surname", "" + strSurNm);
                    params.put("email", "" + strEmail);
                    params.put("houseno", "" + strHouseNm);
                    params.put("pincode", "" + strPinCode);
                    return params;
                }
            };
            RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            super.onBackPressed();
        }

    }
}
