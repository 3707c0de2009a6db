/*
 * Lets the user pick a country, language and currency from server data, holding the picks in
 * fields seeded from shared preferences and writing them back only when the save button passes its
 * checks. onCreate loads stored values and texts from the application state, shows a blocking
 * progress dialog and posts a request that fills parallel country lists and a parsed model. Each
 * field opens a list dialog. Picking a country sets the language and currency lists that the other
 * two dialogs read, so those dialogs are empty until a country is picked on this screen. The
 * string "null" in an id field means nothing is chosen.
 */
package org.jalratix.isadaqah.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.adapters.CustomSpinnerAdapter;
import org.jalratix.isadaqah.alertBox.AlertBoxNative;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.models.CountriesAndLanguageModel;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

public class ChangeCountryActivity extends BaseDrawerActivity {

    TextInputLayout  tilCountry; //getting form entries
    TextInputLayout  tilLanguage;
    TextInputLayout  tilCurrency;

    TextInputEditText tilEditCountry; //getting form entries
    TextInputEditText tilEditLanguage;
    TextInputEditText tilEditCurrency;

    TextView tvlabelCountry,tvlabelCountryNote,tvQuote,tvQuoteAuthor; //Text fields strings

    /**
     * Current selection: seeded from preferences in onCreate, changed by the popups and saved by
     * the continue button; an id equal to the string "null" counts as unselected.
     */
    String countryId,countryName,countryCode;
    String languageId,languageName;
    String currencyId,currencyCode,currencySymbol;

    String selectCountryTxt,selectLanguageTxt,selectCurrencyTxt;

    AlertDialog  pDialog;

    /**
     * Parallel with countriesCodeArray and countryIdArray: index i of each, and
     * countryLangModel.getData().get(i), all describe entry i of the response's data array.
     */
    ArrayList<String> countriesNameArray = new ArrayList<>();

    ArrayList<String> countriesCodeArray = new ArrayList<>();

    /**
     * Raw data array of the last successful response, stored through setCountryDataArray.
     */
    JSONArray countryDataArray;

    /**
     * Rebuilt from alLanguages each time the language popup opens; parallel with languageIdArray
     * by index.
     */
    ArrayList<String> languageNameArray = new ArrayList<>();
    ArrayList<String> countryIdArray = new ArrayList<>();

    ArrayList<String> languageIdArray = new ArrayList<>();

    /**
     * The four currency lists are rebuilt each time the currency popup opens and are parallel by
     * index.
     */
    ArrayList<String> currencyIdArray = new ArrayList<>();
    ArrayList<String> currencyCodeArray = new ArrayList<>();

    ArrayList<String> currencySymbolArray = new ArrayList<>();
    ArrayList<String> currencyCodeSymbolArray = new ArrayList<>();

    String countryNameFromSpinner;

    String finalCountryName,finalLangName,finalNativeLangName;

    ImageButton ibBackMenu;

    /**
     * Gson parse of the same response object as the country arrays, so its data indices line up
     * with theirs.
     */
    CountriesAndLanguageModel countryLangModel;
    /**
     * Currencies and languages of the picked country; empty until a country row is tapped, and
     * cleared again each time the country popup opens.
     */
    List<CountriesAndLanguageModel.CurrenciesBean> alCurrency = new ArrayList<>();
    List<CountriesAndLanguageModel.LanguagesBean> alLanguages = new ArrayList<>();

    BaseApplication appState;

    JSONArray languageObject;

    ListView popupList;

    Button continueButton;

    ImageView toolBarImage;

    /**
     * Title, message and button text of the dialog shown after a successful save.
     */
    String dialogText,dialogButtonText,dialogTitle;

    /**
     * Builds the screen inside the drawer, seeds the selection from preferences, starts loading
     * countries and wires the three pickers and the save button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewToLoad = inflater.inflate(R.layout.activity_change_country, null, false);

        // Inserted as child 0 of mDrawer, ahead of the children the base layout already holds.
        mDrawer.addView(viewToLoad, 0);

        // The save button is found under the id login_layout.
        continueButton = findViewById(R.id.login_layout);

        tilCountry = findViewById(R.id.tilCountry);
        tilLanguage = findViewById(R.id.tilLanguage);
        tilCurrency = findViewById(R.id.tilCurrency);

        tilEditCountry = findViewById(R.id.tilEditCountry);
        tilEditLanguage = findViewById(R.id.tilEditLanguage);
        tilEditCurrency = findViewById(R.id.tilEditCurrency);

        tvlabelCountry = findViewById(R.id.labelCountry);
        tvlabelCountryNote = findViewById(R.id.labelCountryNote);

        tvQuote = findViewById(R.id.tvQuote);
        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);

        // These eight values are also written back by the save button, so the screen opens on the
        // last saved choice.
        countryId = SharePreferenceClass.getValue_string("countryId");
        countryName = SharePreferenceClass.getValue_string("countryName");

        countryCode = SharePreferenceClass.getValue_string("countryCode");
        languageId = SharePreferenceClass.getValue_string("languageId");

        languageName = SharePreferenceClass.getValue_string("languageName");
        currencyId = SharePreferenceClass.getValue_string("currencyId");

        currencyCode = SharePreferenceClass.getValue_string("currencyCode");
        currencySymbol = SharePreferenceClass.getValue_string("currencySymbol");

        appState    = ((BaseApplication) this.getApplication());
        String quote = appState.appData.data.quote;
        String quoteauthor = appState.appData.data.quoteauthor;
        String titleselectcountrylanguage = appState.appData.data.titleselectcountrylanguage;
        String subtitleselectcountrylanguage = appState.appData.data.subtitleselectcountrylanguage;

        tvQuote.setText(quote);
        tvQuoteAuthor.setText(quoteauthor);

        tvlabelCountry.setText(titleselectcountrylanguage);
        tvlabelCountryNote.setText(subtitleselectcountrylanguage);

        // pDialog must exist before the request is queued, because both the response and the error
        // callback dismiss it.
        progressBarSetUp();

        getLangAndCountries();

        // Placeholders serve as the popup titles and are also handed to each list adapter.
        selectCountryTxt = appState.appData.data.placeholderselectcountry;
        selectLanguageTxt = appState.appData.data.placeholderselectlanguage;
        selectCurrencyTxt = appState.appData.data.placeholderselectcurrency;
        String descriptionselectcountry = appState.appData.data.descriptionselectcountry;
        String descriptionselectlanguage = appState.appData.data.descriptionselectlanguage;
        String buttontitleerror = appState.appData.data.buttontitleerror;

        continueButton.setText(appState.appData.data.titlebuttonsave);
        dialogText = appState.appData.data.descriptionupdatesuccess;
        dialogButtonText = appState.appData.data.buttonok;
        dialogTitle = appState.appData.data.buttontitlesuccess;




        // Checks run in order country, language, currency, and only the first unselected one is
        // reported. Example: after switching to another country without picking a language,
        // languageId is "null", so the language error shows even if the currency was picked.
        continueButton.setOnClickListener(v -> {
            AlertBoxNative abn = new AlertBoxNative();
            if(countryId.equals("null")){
                abn.showAlertDialog(ChangeCountryActivity.this,buttontitleerror,descriptionselectcountry,dialogButtonText, "spinnerError"); 
            }else if(languageId.equals("null")){
                abn.showAlertDialog(ChangeCountryActivity.this,buttontitleerror,descriptionselectlanguage,dialogButtonText, "spinnerError");
            }
            else if(currencyId.equals("null")){
                // This message is fixed text, unlike the other two, which come from appData.
                abn.showAlertDialog(ChangeCountryActivity.this,buttontitleerror,"Please select your currency",dialogButtonText, "spinnerError");
            }
            else { 
                // Preferences change only here, so leaving the screen without saving keeps the old
                // choice even after picking new values.
                SharePreferenceClass.setValue_string("countryId", countryId);
                SharePreferenceClass.setValue_string("countryName", countryName);
                SharePreferenceClass.setValue_string("countryCode", countryCode);

                SharePreferenceClass.setValue_string("languageId", languageId);
                SharePreferenceClass.setValue_string("languageName", languageName);

                SharePreferenceClass.setValue_string("currencyId", currencyId);
                SharePreferenceClass.setValue_string("currencyCode", currencyCode);
                SharePreferenceClass.setValue_string("currencySymbol", currencySymbol);
                abn.showAlertDialog(ChangeCountryActivity.this,dialogTitle,dialogText,dialogButtonText, "restartApp");
            } 
        });

        ibBackMenu= findViewById(R.id.ibBackMenu);
        toolBarImage= findViewById(R.id.ibProfile);

        // The menu button toggles the drawer: closes it when open, otherwise opens it from the
        // left.
        ibBackMenu.setOnClickListener(v -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });

        // Logo URL is the base URL followed by the logo name from appData.
        Glide.with(this).load(Network.logoBaseUrl+appState.appData.data.headerlogo
        ).into(toolBarImage);

        // The three fields open list dialogs on tap instead of taking typed input.
        tilEditLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListLangPopup(v);
            }
        });

        tilEditCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListCountryPopup(v);
            }
        });

        tilEditCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListCurrencyPopup(v);
            }

        });

        tilEditLanguage.setText(languageName);
        // Same "code (symbol)" format the currency popup builds for its rows.
        tilEditCurrency.setText(currencyCode+" ("+currencySymbol+")");
        tilEditCountry.setText(countryName);

    }

    /**
     * Resets the country lists and posts to the countries endpoint. Only a response whose status
     * is "true" and code is "200", compared ignoring case, fills the model and arrays; any other
     * reply leaves the lists empty with no message. Malformed JSON shows a network-error toast.
     * Every path dismisses the progress dialog.
     */
    private void getLangAndCountries() {
        countryIdArray     = new ArrayList<>();
        countriesCodeArray = new ArrayList<>();
        countriesNameArray = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.POST, Network.getCountriesAndLanguage, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // The value is unused, but getString throws JSONException when the key is missing,
                // so a reply without "message" takes the error-toast path.
                object.getString("message");
                String code = object.getString("code");
                String status = object.getString("status");
                if (status.equalsIgnoreCase("true")&&code.equalsIgnoreCase("200")) {
                    Gson gson = new Gson();

                    java.lang.reflect.Type type = new TypeToken<CountriesAndLanguageModel>() {
                    }.getType();
                    countryLangModel = gson.fromJson(object.toString(), type);
                    JSONArray countryArray = object.getJSONArray("data");

                    // Stored before the loop, so a failure on a later entry still leaves the whole
                    // array stored.
                    setCountryDataArray(countryArray);

                    // A missing countryId, name or code in any entry throws and jumps to the
                    // catch, keeping only the entries already added.
                    for (int i = 0; i < countryArray.length(); i++) {
                        JSONObject countryData = countryArray.getJSONObject(i);

                        String countryIdValue = countryData.getString("countryId");
                        String nameValue = countryData.getString("name");
                        String codeValue = countryData.getString("code");

                        // Add this raw value to the arraylist
                        countriesNameArray.add(nameValue);
                        countryIdArray.add(countryIdValue);
                        countriesCodeArray.add(codeValue);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
            }

            // Reached after both a success and a parse failure, so the blocking dialog never stays
            // up after a reply.
            pDialog.dismiss();

        }, error -> {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
        });
        RequestQueue queue = VolleySingleton.getInstance(this).getRequestQueue();
        // Initial timeout of 0 together with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Shows the country list. Opening it clears alCurrency and alLanguages first, so closing it
     * without a pick leaves the language and currency popups empty.
     */
    public void showListCountryPopup(View anchorView) {

        try {
            alCurrency = new ArrayList<>();
            alLanguages = new ArrayList<>();
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_country_dialog);
            dialog.setTitle(selectCountryTxt);
            popupList = dialog.findViewById(R.id.List);

            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getApplicationContext(),countriesNameArray,"country",selectCountryTxt);
            popupList.setAdapter(customSpinnerAdapter);

            popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    try {
                        // countryName is set before the id comparison; that comparison still needs
                        // the old countryId.
                        countryName = countriesNameArray.get(position);

                        // Another country's languages and currencies differ, so both are picked again.
                        if (!countryIdArray.get(position).equals(countryId)) {
                            languageId = "null";
                            currencyId = "null";
                            tilEditLanguage.setText("");
                            tilEditCurrency.setText("");
                        }

                        // Assigned only after the comparison above. Example: picking the same
                        // country again keeps the chosen language and currency, while picking a
                        // different one clears both fields.
                        countryId = countryIdArray.get(position);

                        countryCode = countriesCodeArray.get(position);

                        // The tapped position indexes the parsed model directly, relying on it
                        // matching the order of the country arrays. An exception here is caught,
                        // the dialog stays open, and the fields set above keep their new values.
                        alCurrency = countryLangModel.getData().get(position).getCurrencies();
                        alLanguages = countryLangModel.getData().get(position).getLanguages();

                        tilEditCountry.setText(countryName);

                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the languages of the picked country; with no country picked, alLanguages is empty and
     * the dialog lists nothing.
     */
    public void showListLangPopup(View anchorView) {
        try {
            languageNameArray = new ArrayList<>();
            languageIdArray = new ArrayList<>();

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_country_dialog);
            dialog.setTitle(selectLanguageTxt);
            popupList = dialog.findViewById(R.id.List);

            if(alLanguages.size()>0){

                for (int i = 0;i<alLanguages.size();i++){
                    languageIdArray.add(alLanguages.get(i).getLanguageid());
                    languageNameArray.add(alLanguages.get(i).getName());
                }
            }

            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getApplicationContext(),languageNameArray,"language",selectLanguageTxt);
            popupList.setAdapter(customSpinnerAdapter);

            // The dialog is shown before the listener is attached, which is fine because taps can
            // only arrive later on the same thread.
            dialog.show();

            popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        languageName = languageNameArray.get(position);

                        languageId = languageIdArray.get(position);

                        tilEditLanguage.setText(languageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog closes even when reading the row failed, leaving the previous
                    // language in place.
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the currencies of the picked country, built from alCurrency the same way the language
     * popup uses alLanguages.
     */
    public void showListCurrencyPopup(View anchorView) {
        try {
            currencySymbolArray = new ArrayList<>();
            currencyCodeArray = new ArrayList<>();
            currencyIdArray = new ArrayList<>();
            currencyCodeSymbolArray = new ArrayList<>();
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_country_dialog);
            dialog.setTitle(selectCurrencyTxt);
            popupList = dialog.findViewById(R.id.List);

            if(alCurrency.size()>0){

                for (int i = 0;i<alCurrency.size();i++){
                    currencyIdArray.add(alCurrency.get(i).getCurrencyid());
                    currencyCodeArray.add(alCurrency.get(i).getCurrencycode());
                    currencySymbolArray.add(alCurrency.get(i).getCurrencynamesymbol());
                    // Display text joins code and symbol, e.g. code "USD" with symbol "$" gives
                    // "USD ($)".
                    currencyCodeSymbolArray.add(alCurrency.get(i).getCurrencycode()+ " ("+alCurrency.get(i).getCurrencynamesymbol() +")");
                }
            }

            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getApplicationContext(),currencyCodeSymbolArray,"currency",selectCurrencyTxt);
            popupList.setAdapter(customSpinnerAdapter);
            dialog.show();

            popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        currencyId = currencyIdArray.get(position);
                        currencyCode = currencyCodeArray.get(position);
                        currencySymbol = currencySymbolArray.get(position);


                        tilEditCurrency.setText(currencyCodeSymbolArray.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closes even on failure; the id, code and symbol may then be partly updated,
                    // since they are set one after another.
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable spinner dialog and shows it at once; it stays up until a callback of
     * getLangAndCountries dismisses it.
     */
    private void progressBarSetUp() {
        pDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(appState.appData.data.networkspinnertext)
                .setCancelable(false)
                .build();
        pDialog.show();
    }
    /**
     * Returns the array stored from the last successful response, or null before one arrives.
     */
    public JSONArray getCountryDataArray() {
        return countryDataArray;}

    public void setCountryDataArray(JSONArray countryDataArray) {
        this.countryDataArray = countryDataArray; }
}
