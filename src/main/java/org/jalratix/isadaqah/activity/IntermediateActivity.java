/*
 * Shows a dotted progress animation while it POSTs the saved language and country ids to a server
 * endpoint, then copies the fields of the response's "data" object into shared preferences and
 * opens MainActivity. onCreate opens the preferences file, starts the animation and calls
 * getApplicationData. That method reads the two ids into fields, builds a Volley StringRequest and
 * queues it. On success, one editor collects every value and applies it, and then the screen hands
 * over to MainActivity and finishes. On a network error, a dialog's retry button calls
 * getApplicationData again, which builds and queues a fresh request.
 */
package org.jalratix.isadaqah.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.trncic.library.DottedProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.ApplicationPref;
import org.jalratix.isadaqah.LangAndCountriesPref;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.helper.Network;

/**
 * Loading screen with no user input: it stays up until the request succeeds and its JSON parses,
 * or shows the retry dialog when the request fails.
 */
public class IntermediateActivity extends AppCompatActivity {

    /**
     * Ids of the chosen language and country, refreshed on each call to getApplicationData.
     * getParams reads these fields when Volley builds the request body, so they must be set before
     * the request is queued.
     */
    String language, country;
    AlertDialog pDialog;
    /**
     * One file serves both directions: the ids are read from it, and every response value is
     * written back into it under ApplicationPref keys.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediate);


        // Must run before getApplicationData, which dereferences this field at once through edit()
        // and getString().
        sharedPreferences = getSharedPreferences(LangAndCountriesPref.lgAndCountriesPref, MODE_PRIVATE);

        DottedProgressBar progressBar = findViewById(R.id.progress);
        // Nothing in this class stops the animation; it ends only when finish() closes the screen
        // after a successful parse.
        progressBar.startProgress();//starts progress
        getApplicationData();
    }

    private void getApplicationData() {
        // The editor is made before the request, but puts happen only inside the success listener.
        // Nothing reaches the file until apply() runs, so a failed parse leaves the stored values
        // untouched.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // With no saved selection both ids fall back to "0", and that value is sent to the server
        // unchanged.
        country = sharedPreferences.getString(LangAndCountriesPref.countryIdPref,"0");
        language = sharedPreferences.getString(LangAndCountriesPref.languageIdPref,"0");
        String url = Network.applicationData;
        // Volley delivers both listeners on the main thread, so the success listener can write
        // preferences and start an activity directly. The error listener shows a non-cancelable
        // dialog whose retry button reruns this whole method, which rereads the ids and queues a
        // new request.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url, response -> {
            try {
                // getJSONObject and getString throw JSONException when a key is absent. One
                // missing field therefore skips every later put, apply() and the navigation.
                // getString also turns numbers and booleans into text; for example, a JSON true is
                // stored as "true".
                JSONObject mainObj = new JSONObject(response);
                JSONObject jsonObject = mainObj.getJSONObject("data");
                editor.putString(ApplicationPref.applicationDataId, jsonObject.getString("applicationDataId"));
                editor.putString(ApplicationPref.menuHome, jsonObject.getString("menuHome"));
                editor.putString(ApplicationPref.menuMyDonation, jsonObject.getString("menuMyDonation"));
                editor.putString(ApplicationPref.menuCountryLanguage, jsonObject.getString("menuCountryLanguage"));
                editor.putString(ApplicationPref.menuContactUs, jsonObject.getString("menuContactUs"));
                editor.putString(ApplicationPref.titleMyDetails, jsonObject.getString("titleMyDetails"));
                editor.putString(ApplicationPref.networkSpinnerText, jsonObject.getString("networkSpinnerText"));
                editor.putString(ApplicationPref.titleSelectAmount, jsonObject.getString("titleSelectAmount"));
                editor.putString(ApplicationPref.placeholderName, jsonObject.getString("placeholderName"));
                editor.putString(ApplicationPref.titleName, jsonObject.getString("titleName"));
                editor.putString(ApplicationPref.errorName, jsonObject.getString("errorName"));
                editor.putString(ApplicationPref.placeholderEmail, jsonObject.getString("placeholderEmail"));
                editor.putString(ApplicationPref.titleEmail, jsonObject.getString("titleEmail"));
                editor.putString(ApplicationPref.errorEmail, jsonObject.getString("errorEmail"));
                editor.putString(ApplicationPref.placeholderPhone, jsonObject.getString("placeholderPhone"));
                editor.putString(ApplicationPref.titlePhone, jsonObject.getString("titlePhone"));
                editor.putString(ApplicationPref.errorPhone, jsonObject.getString("errorPhone"));
                editor.putString(ApplicationPref.placeholderFirstName, jsonObject.getString("placeholderFirstName"));
                // Unlike its neighbours, this lookup uses the preference key constant as the JSON
                // field name. It finds the field only if that constant's value equals the name the
                // server sends.
                editor.putString(ApplicationPref.titleSelectPaymentMethod, jsonObject.getString(ApplicationPref.titleSelectPaymentMethod));
                editor.putString(ApplicationPref.titleFirstName, jsonObject.getString("titleFirstName"));
                editor.putString(ApplicationPref.placeholderSurname, jsonObject.getString("placeholderSurname"));
                editor.putString(ApplicationPref.titleSurname, jsonObject.getString("titleSurname"));
                editor.putString(ApplicationPref.placeholderHouseNumber, jsonObject.getString("placeholderHouseNumber"));
                editor.putString(ApplicationPref.titleHouseNumber, jsonObject.getString("titleHouseNumber"));
                editor.putString(ApplicationPref.placeholderPostalCode, jsonObject.getString("placeholderPostalCode"));
                editor.putString(ApplicationPref.titlePostalCode, jsonObject.getString("titlePostalCode"));
                editor.putString(ApplicationPref.errorGiftAidBox, jsonObject.getString("errorGiftAidBox"));
                editor.putString(ApplicationPref.hyperlinkGiftAidBox, jsonObject.getString("hyperlinkGiftAidBox"));
                // Flags such as this one, isrtl, isLive and isActive are stored as strings, so
                // readers must compare or parse the text themselves.
                editor.putString(ApplicationPref.enableGiftAidBox, jsonObject.getString("enableGiftAidBox"));
                editor.putString(ApplicationPref.titleMoreDonation, jsonObject.getString("titleMoreDonation"));
                editor.putString(ApplicationPref.descriptionMoreDonation, jsonObject.getString("descriptionMoreDonation"));
                editor.putString(ApplicationPref.placeholderEnterAmount, jsonObject.getString("placeholderEnterAmount"));
                editor.putString(ApplicationPref.buttonCancel, jsonObject.getString("buttonCancel"));
                editor.putString(ApplicationPref.buttonConfirm, jsonObject.getString("buttonConfirm"));
                editor.putString(ApplicationPref.buttonOK, jsonObject.getString("buttonOK"));
                editor.putString(ApplicationPref.buttonTitleSuccess, jsonObject.getString("buttonTitleSuccess"));
                editor.putString(ApplicationPref.buttonTitleError, jsonObject.getString("buttonTitleError"));
                editor.putString(ApplicationPref.buttonTitle, jsonObject.getString("buttonTitle"));
                editor.putString(ApplicationPref.buttonContinue, jsonObject.getString("buttonContinue"));
                editor.putString(ApplicationPref.buttonSubmit, jsonObject.getString("buttonSubmit"));
                editor.putString(ApplicationPref.checkboxTitle, jsonObject.getString("checkboxTitle"));
                editor.putString(ApplicationPref.titleGiftAid, jsonObject.getString("titleGiftAid"));
                editor.putString(ApplicationPref.titleAcknowledgement, jsonObject.getString("titleAcknowledgement"));
                editor.putString(ApplicationPref.descriptionAcknowledgement, jsonObject.getString("descriptionAcknowledgement"));
                editor.putString(ApplicationPref.contactUsTitle, jsonObject.getString("contactUsTitle"));
                editor.putString(ApplicationPref.contactUsPhone, jsonObject.getString("contactUsPhone"));
                editor.putString(ApplicationPref.contactUsEmail, jsonObject.getString("contactUsEmail"));
                editor.putString(ApplicationPref.contactUsWebsite, jsonObject.getString("contactUsWebsite"));
                editor.putString(ApplicationPref.paymentLabelDonation, jsonObject.getString("paymentLabelDonation"));
                editor.putString(ApplicationPref.paymentLabelOrganisation, jsonObject.getString("paymentLabelOrganisation"));
                editor.putString(ApplicationPref.paymentErrorApplePay, jsonObject.getString("paymentErrorApplePay"));
                editor.putString(ApplicationPref.paymentFailed, jsonObject.getString("paymentFailed"));
                editor.putString(ApplicationPref.languageId, jsonObject.getString("languageId"));
                editor.putString(ApplicationPref.showCurrencyRightSide, jsonObject.getString("showCurrencyRightSide"));
                // The five preset amounts are kept exactly as the server formats them; no number
                // parsing happens here.
                editor.putString(ApplicationPref.amount1, jsonObject.getString("amount1"));
                editor.putString(ApplicationPref.amount2, jsonObject.getString("amount2"));
                editor.putString(ApplicationPref.amount3, jsonObject.getString("amount3"));
                editor.putString(ApplicationPref.amount4, jsonObject.getString("amount4"));
                editor.putString(ApplicationPref.amount5, jsonObject.getString("amount5"));
                editor.putString(ApplicationPref.amountGetMoreText, jsonObject.getString("amountGetMoreText"));
                editor.putString(ApplicationPref.isactive, jsonObject.getString("isactive"));
                editor.putString(ApplicationPref.disclaimer, jsonObject.getString("disclaimer"));
                editor.putString(ApplicationPref.disclaimerUrl, jsonObject.getString("disclaimerUrl"));
                editor.putString(ApplicationPref.homeOptionOne, jsonObject.getString("homeOptionOne"));
                editor.putString(ApplicationPref.homeOptionThree, jsonObject.getString("homeOptionThree"));
                editor.putString(ApplicationPref.homeOptionTwo, jsonObject.getString("homeOptionTwo"));
                editor.putString(ApplicationPref.titleOTPVerification, jsonObject.getString("titleOTPVerification"));
                editor.putString(ApplicationPref.descriptionOTPVerification, jsonObject.getString("descriptionOTPVerification"));
                editor.putString(ApplicationPref.placeholderSelectCountry, jsonObject.getString("placeholderSelectCountry"));
                editor.putString(ApplicationPref.placeholderSelectLanguage, jsonObject.getString("placeholderSelectLanguage"));
                editor.putString(ApplicationPref.titleButtonSave, jsonObject.getString("titleButtonSave"));
                
                editor.putString(ApplicationPref.descriptionSelectCountry, jsonObject.getString("descriptionSelectCountry"));
                editor.putString(ApplicationPref.descriptionSelectLanguage, jsonObject.getString("descriptionSelectLanguage"));
                editor.putString(ApplicationPref.descriptionUpdateSuccess, jsonObject.getString("descriptionUpdateSuccess"));
                editor.putString(ApplicationPref.descriptionUpdateFailed, jsonObject.getString("descriptionUpdateFailed"));
                
                // The JSON fields "code", "name", "native" and "id" are stored under keys prefixed
                // with an underscore.
                editor.putString(ApplicationPref._code, jsonObject.getString("code"));
                editor.putString(ApplicationPref._name, jsonObject.getString("name"));
                editor.putString(ApplicationPref.countryId, jsonObject.getString("countryId"));
                editor.putString(ApplicationPref._native, jsonObject.getString("native"));
                editor.putString(ApplicationPref.isrtl, jsonObject.getString("isrtl"));
                editor.putString(ApplicationPref.currency, jsonObject.getString("currency"));
                editor.putString(ApplicationPref.currencySymbol, jsonObject.getString("currencySymbol"));
                
                editor.putString(ApplicationPref.menuLogo, jsonObject.getString("menuLogo"));
                editor.putString(ApplicationPref.headerLogo, jsonObject.getString("headerLogo"));
                editor.putString(ApplicationPref._id, jsonObject.getString("id"));
                editor.putString(ApplicationPref.publicKey, jsonObject.getString("publicKey"));
                editor.putString(ApplicationPref.isLive, jsonObject.getString("isLive"));
                editor.putString(ApplicationPref.isActive, jsonObject.getString("isActive"));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. MainActivity, started next, therefore reads the new values from the
                // same file even before the disk write ends.
                editor.apply();

                Intent intent = new Intent(this, MainActivity.class);
                // Starts MainActivity with FLAG_ACTIVITY_NEW_TASK added to the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Finishing removes the loading screen from the back stack, so Back from
                // MainActivity does not return here and refetch.
                finish();
                // Passing 0 for both animations turns off the transition, so the switch from the
                // loading screen shows no animation.
                overridePendingTransition(0, 0);

            } catch (JSONException e) {
                // On a parse failure only the stack trace is printed. No dialog appears, the
                // animation keeps running and the user stays on this screen.
                e.printStackTrace();
            }
        }, error -> new AlertDialog.Builder(this).setMessage(R.string.network_error).setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> getApplicationData()).show()) {
            // Volley calls getParams when it builds the POST body and form-encodes the map. The
            // lowercase keys "languageid" and "countryid" are the names sent to the server.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("languageid", language);
                params.put("countryid", country);
                return params;
            }

        };
        // The app's one queue is already running, so adding the request sends it.
        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // The initial timeout is 0 ms, and the default retry count and backoff multiplier are
        // kept. DefaultRetryPolicy grows the timeout by timeout times multiplier on each retry, so
        // 0 + 0 × 1 stays 0 on every attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each retry tap queues a brand-new request object, and nothing here cancels a request
        // that is still in flight.
        requestQueue.add(stringRequest);
    }
}
