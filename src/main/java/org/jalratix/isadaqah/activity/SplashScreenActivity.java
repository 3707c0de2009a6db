/*
 * Shows a full-screen splash with a progress overlay, then chooses the next screen. With no stored
 * user id it first fetches the country, language and currency catalogue, picks the entries that
 * match the device locale, and saves them to preferences. It then loads the application data. A
 * stored user skips the catalogue and goes straight to loading the application data, which is
 * parsed into the shared BaseApplication.appData before MainActivity (stored user) or
 * SignInActivity opens and the splash finishes. Both calls are Volley POSTs that show the overlay
 * while pending and offer a non-cancellable retry dialog on network errors. The id fields set here
 * are read later by getApplicationData's request parameters.
 */
package org.jalratix.isadaqah.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.models.AppData;
import org.jalratix.isadaqah.models.CountriesAndLanguageModel;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class SplashScreenActivity extends AppCompatActivity {
    String languageId,countryId;
    String languageName,countryName,currencyId, currencyCode,currencySymbol;
    String countryCode;
    RelativeLayout rlProgress;
    String userId;
    /**
     * Indexes into countryLangModel's lists. countryPos starts at 0, so the first country in the
     * catalogue is used when no country matches the device; with data [A, B] and a device matching
     * B, countryPos becomes 1.
     */
    int countryPos=0,languagePos=0,currencyPos=0;

    CountriesAndLanguageModel countryLangModel;
    AppData appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_splash_screen);
            rlProgress=findViewById(R.id.rlProgress);

            // These stored values are the request parameters for getApplicationData when the
            // catalogue step is skipped, and the fallbacks when no language or currency matches.
            userId = SharePreferenceClass.getValue_string("userId");
            countryId = SharePreferenceClass.getValue_string("countryId");
            languageId = SharePreferenceClass.getValue_string("languageId");
            currencyId = SharePreferenceClass.getValue_string("currencyId");
            currencyCode = SharePreferenceClass.getValue_string("currencyCode");

            // Without a signed-in user, pick country, language and currency from the device locale first
            if (userId.isEmpty()||userId.equalsIgnoreCase("0")||userId==null) {

                getCountriesAndLanguageList();
            }
            else{
                getApplicationData();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getCountriesAndLanguageList(){

        try {
            rlProgress.setVisibility(View.VISIBLE);
            String url=Network.getCountriesAndLanguage;
            StringRequest postRequest=new StringRequest(Request.Method.POST, url,
                    response -> {

                        try{

                            rlProgress.setVisibility(View.GONE);

                            JSONObject object=new JSONObject(response);

                            String message            =object.getString("message");
                            String code              =object.getString("code");
                            String status          =object.getString("status");

                            // Both status "true" and code "200" are required; any other reply only
                            // hides the overlay, leaving the splash on screen with no navigation
                            // and no retry.
                            if (status.equalsIgnoreCase("true")&&code.equalsIgnoreCase("200")){
                                Gson gson = new Gson();
                                Type type = new TypeToken<CountriesAndLanguageModel>() {}.getType();
                                // The whole reply object, not only its data array, is mapped onto
                                // the model.
                                countryLangModel = gson.fromJson(object.toString(), type);

                                // getDisplayLanguage gives the language name in the device's own
                                // display language, for example "English" for en_GB, and it is
                                // matched exactly against catalogue names; the same locale gives
                                // country "GB" and currency "GBP".
                                String deviceLanguage = Locale.getDefault().getDisplayLanguage();
                                String deviceCountry = Locale.getDefault().getCountry();
                                String deviceCurrency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();

                                // Country matching the device locale; countryPos keeps its previous value when none matches
                                for (int iCountry=0;iCountry< countryLangModel.getData().size();iCountry++) {
                                    if (countryLangModel.getData().get(iCountry).getCountryCode().equalsIgnoreCase(deviceCountry)) {
                                        countryPos=iCountry;
                                        countryId=countryLangModel.getData().get(countryPos).getCountryid();
                                        countryName=countryLangModel.getData().get(countryPos).getName();
                                        countryCode=countryLangModel.getData().get(countryPos).getCountryCode();
                                        break;
                                    }
                               }
                                // Only the chosen country's languages are searched; a result of -1
                                // leaves languageId at its stored value.
                                languagePos=getIndexByLanguage(deviceLanguage,countryLangModel.getData().get(countryPos).getLanguages());

                                if (languagePos>=0) {
                                    languageId = countryLangModel.getData().get(countryPos).getLanguages().get(languagePos).getLanguageid();
                                    languageName = countryLangModel.getData().get(countryPos).getLanguages().get(languagePos).getName();
                                }

                                // As with language, -1 keeps the stored currencyId and
                                // currencyCode, and currencySymbol stays unset.
                                currencyPos=getIndexByCurrency(deviceCurrency,countryLangModel.getData().get(countryPos).getCurrencies());

                                if (currencyPos>=0) {
                                    currencyId = countryLangModel.getData().get(countryPos).getCurrencies().get(currencyPos).getCurrencyid();
                                    currencyCode = countryLangModel.getData().get(countryPos).getCurrencies().get(currencyPos).getCurrencycode();
                                    currencySymbol = countryLangModel.getData().get(countryPos).getCurrencies().get(currencyPos).getCurrencynamesymbol();
                                }

                                // All eight values are written back even where nothing matched, so
                                // later screens read this exact set.
                                SharePreferenceClass.setValue_string("countryId",countryId);
                                SharePreferenceClass.setValue_string("countryName",countryName);
                                SharePreferenceClass.setValue_string("countryCode",countryCode);
                                SharePreferenceClass.setValue_string("languageId",languageId);
                                SharePreferenceClass.setValue_string("languageName",languageName);
                                SharePreferenceClass.setValue_string("currencyId",currencyId);
                                SharePreferenceClass.setValue_string("currencyCode",currencyCode);
                                SharePreferenceClass.setValue_string("currencySymbol",currencySymbol);

                                // Application data is requested only after a successful catalogue
                                // reply, so the ids it sends are already resolved.
                                getApplicationData();
                            }

                        }catch (JSONException e)
                        {
                            e.printStackTrace();
                            rlProgress.setVisibility(View.GONE);
                        }

                    },
                    error -> {
                        rlProgress.setVisibility(View.GONE);
                        // Retry calls the same method again, which shows the overlay and sends a
                        // fresh request.
                        new AlertDialog.Builder(this).setMessage(R.string.network_error).setCancelable(false)
                                .setPositiveButton(R.string.retry, (dialog, which) -> getCountriesAndLanguageList()).show();
                    }

            ) {
                @Override
                protected Map<String, String> getParams() {

                    return new HashMap<>();
                }
            };
            RequestQueue queue = VolleySingleton.getInstance(this).getRequestQueue();
            // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Linear search returning the index of the first name that is exactly equal, case-sensitively,
     * or -1; an empty list returns -1.
     */
    private int getIndexByLanguage(String languageName, List<CountriesAndLanguageModel.LanguagesBean> lang_list){
        for(int i=0; i<lang_list.size(); i++){
            if(lang_list != null && lang_list.get(i).getName().equals(languageName)){
               return i;
            }
        }
        return -1;
    }

    /**
     * Same search on currency codes, for example "GBP" against each entry's currency code; returns
     * -1 when none is equal.
     */
    private int getIndexByCurrency(String currencyCode,List<CountriesAndLanguageModel.CurrenciesBean> currency_list){
        for(int i=0; i<currency_list.size(); i++){
            if(currency_list != null && currency_list.get(i).getCurrencycode().equals(currencyCode)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Fetches the app's configuration using the current languageId, countryId and currencyCode
     * fields and routes onward on success.
     */
    private void getApplicationData(){

        rlProgress.setVisibility(View.VISIBLE);
        String url=Network.applicationData;
        StringRequest postRequest=new StringRequest(Request.Method.POST, url,
                response -> {

                    try{

                        rlProgress.setVisibility(View.GONE);

                        JSONObject object=new JSONObject(response);

                        String message            =object.getString("message");
                        String code              =object.getString("code");
                        String status          =object.getString("status");
                        final BaseApplication appState=(BaseApplication) getApplication();

                        // A reply without status "true" and code "200" leaves the user on the
                        // splash with the overlay hidden.
                        if (status.equalsIgnoreCase("true")&&code.equalsIgnoreCase("200")){
                            Gson gson = new Gson();
                            Type type = new TypeToken<AppData>() {}.getType();
                            // Later screens such as SuccessPaymentActivity read
                            // appState.appData.data directly, so they depend on this step having
                            // succeeded.
                            appState.appData = gson.fromJson(object.toString(), type);

                            // userId is the value read in onCreate and is not changed by the
                            // catalogue step, so a first-time user always goes to SignInActivity.
                            if(!userId.equalsIgnoreCase("0")&&!userId.isEmpty()&&userId!=null ) {

                                Intent intent = new Intent(this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                // finish removes the splash, so back from the next screen does not
                                // return here; overridePendingTransition(0, 0) suppresses the
                                // switch animation.
                                finish();
                                overridePendingTransition(0, 0);
                            }
                            else{
                                Intent intent = new Intent(this, SignInActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(0, 0);
                            }

                        }

                    }catch (JSONException e)
                    {
                        e.printStackTrace();
                        rlProgress.setVisibility(View.GONE);
                    }

                },
                error -> {
                    rlProgress.setVisibility(View.GONE);
                    new AlertDialog.Builder(this).setMessage(R.string.network_error).setCancelable(false)
                            .setPositiveButton(R.string.retry, (dialog, which) -> getApplicationData()).show();
                }

        ) {
            @Override
            protected Map<String, String> getParams() {

                // Values come either from preferences or from the locale match in
                // getCountriesAndLanguageList.
                Map<String, String> map = new HashMap<>();
                map.put("languageid", languageId);
                map.put("countryid", countryId);
                map.put("currencyid", currencyCode);

                return map;
            }
        };
        RequestQueue queue = VolleySingleton.getInstance(this).getRequestQueue();
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);


    }
}
