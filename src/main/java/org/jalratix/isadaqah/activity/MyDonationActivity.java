/*
 * Shows the signed-in donor's past donations in a grid. onCreate lets BaseDrawerActivity build the
 * drawer, adds this screen's layout into it, fills the title and quote from the app data, reads
 * the stored user id and calls getDonationList. That method POSTs the id through the shared Volley
 * queue. The response is parsed into Donations with Gson and handed to showDonations, which shows
 * the no-donation text when the list is empty. A network error hides the spinner and shows a toast
 * instead, and the grid is left without an adapter.
 */
package org.jalratix.isadaqah.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.NonScrollGridView;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.VolleySingleton;
import org.jalratix.isadaqah.adapters.CustomMyDonationlist;
import org.jalratix.isadaqah.helper.Network;
import org.jalratix.isadaqah.models.Donations;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

/**
 * The signed-in donor's donations from the server, or the no-donation text when there are none.
 */
public class MyDonationActivity extends BaseDrawerActivity {
    BaseApplication appState;
    ImageButton ibBackMenu;
    RelativeLayout rlProgress;
    NonScrollGridView lvDonation;
    TextView tvTitle, tvNoDonation, tvQuote, tvQuoteAuthor;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and is not attached, because it is added to
        // mDrawer by hand on the next line.
        View contentView = inflater.inflate(R.layout.activity_my_donation, null, false);
        // Index 0 puts the content before the drawer panel, so the panel slides over it.
        mDrawer.addView(contentView, 0);

        ibBackMenu = findViewById(R.id.ibBackMenu);
        rlProgress = findViewById(R.id.rlProgress);
        lvDonation = findViewById(R.id.lvDonation);
        tvTitle = findViewById(R.id.tvTitle);
        tvNoDonation = findViewById(R.id.tvNoDonation);
        tvQuote = findViewById(R.id.tvQuote);
        tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);

        appState = ((BaseApplication) this.getApplication());
        tvTitle.setText(appState.appData.data.titlemydonations);
        tvQuote.setText(appState.appData.data.quote);
        tvQuoteAuthor.setText(appState.appData.data.quoteauthor);
        // The id is read once here; getParams sends this same value with each request.
        userId = SharePreferenceClass.getValue_string("userId");

        // The menu button toggles the drawer: it closes an open drawer and otherwise opens the
        // left-hand one.
        ibBackMenu.setOnClickListener(v -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });

        ImageView ivProfile = findViewById(R.id.ibProfile);
        // The logo URL is the fixed logo base joined to the header logo path from the app data.
        Glide.with(this).load(Network.logoBaseUrl + appState.appData.data.headerlogo).into(ivProfile);

        getDonationList();
    }

    public void getDonationList() {
        // The spinner is shown before the request is queued, and each of the two callbacks hides
        // it again.
        rlProgress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Network.donationList,
                response -> {
                    rlProgress.setVisibility(View.GONE);
                    // The list starts empty, so a missing or unparsable status, a status other
                    // than "true" (case ignored) or a missing "data" key all end in the
                    // no-donation text. Any of these also skips the Gson step.
                    ArrayList<Donations> alDonation = new ArrayList<>();
                    try {
                        JSONObject jObj = new JSONObject(response);
                        if (jObj.getString("status").equalsIgnoreCase("true") && jObj.has("data")) {
                            // The anonymous TypeToken keeps the generic ArrayList<Donations> type
                            // that Gson needs at runtime.
                            alDonation = new Gson().fromJson(jObj.getJSONArray("data").toString(),
                                    new TypeToken<ArrayList<Donations>>() {}.getType());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showDonations(alDonation);
                },
                error -> {
                    rlProgress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                }) {
            // The form parameters make up the POST body; userid is the only one sent.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", userId);
                return params;
            }
        };
        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // The retry policy is set before the request is added, because the queue reads it when the
        // request is sent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The adapter is set even for an empty list, so the grid shows no rows rather than keeping old
     * ones.
     */
    private void showDonations(ArrayList<Donations> alDonation) {
        if (alDonation.isEmpty()) {
            tvNoDonation.setText(appState.appData.data.nodonationfound);
            tvNoDonation.setVisibility(View.VISIBLE);
        } else {
            tvNoDonation.setVisibility(View.GONE);
        }
        lvDonation.setAdapter(new CustomMyDonationlist(this, alDonation));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the screen finishes, without an animation, only when
        // the drawer is already closed.
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }
}
