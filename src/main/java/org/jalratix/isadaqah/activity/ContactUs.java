/*
 * Shows a contact screen inside the drawer, filling the quote, email and website from application
 * state and underlining the email and website. The menu button toggles the drawer, and back closes
 * an open drawer before it leaves the screen without an exit animation.
 */
package org.jalratix.isadaqah.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.helper.Network;

public class ContactUs extends BaseDrawerActivity {

    BaseApplication appState;

    ImageButton ibBackMenu;

    TextView tvPhone,tvFacebook,tvInstagram,tvQuote,tvQuoteAuthor,tvEmail,tvWebsite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only printed, leaving the screen partly filled.
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewToLoad = inflater.inflate(R.layout.contact_us, null, false);

            mDrawer.addView(viewToLoad, 0);
            ibBackMenu= findViewById(R.id.ibBackMenu);

            tvPhone = findViewById(R.id.tvPhone);
            tvEmail = findViewById(R.id.tvEmail);
            tvWebsite = findViewById(R.id.tvWebsite);
            tvFacebook = findViewById(R.id.tvFacebook);
            tvInstagram = findViewById(R.id.tvInstagram);
            tvQuote = findViewById(R.id.tvQuote);
            tvQuoteAuthor = findViewById(R.id.tvQuoteAuthor);

            appState    = ((BaseApplication) this.getApplication());

            String quote = appState.appData.data.quote;
            String quoteauthor = appState.appData.data.quoteauthor;

            tvQuote.setText(quote);
            tvQuoteAuthor.setText(quoteauthor);

            // The empty-string concatenation turns a null value into the text "null" instead of
            // passing null to setText.
            tvEmail.setText(""+appState.appData.data.contactusemail);
            tvWebsite.setText(""+appState.appData.data.contactuswebsite);

            // OR-ing keeps the existing paint flags while adding the underline.
            tvEmail.setPaintFlags(tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvWebsite.setPaintFlags(tvWebsite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            ibBackMenu.setOnClickListener(v -> {
                if (mDrawer.isDrawerOpen(navView)) {
                    mDrawer.closeDrawer(navView);
                } else {
                    mDrawer.openDrawer(Gravity.LEFT);
                }
            });

            ImageView  toolBarImage= findViewById(R.id.ibProfile);

            Glide.with(this).load(Network.logoBaseUrl+appState.appData.data.headerlogo
            ).into(toolBarImage);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first back press closes an open drawer. Otherwise the default back runs, the activity
     * finishes and the zero transition suppresses the exit animation.
     */
    @Override public void onBackPressed() {

        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else {
            super.onBackPressed();
            ContactUs.this.finish();

            overridePendingTransition(0, 0);
        }
    }
}
