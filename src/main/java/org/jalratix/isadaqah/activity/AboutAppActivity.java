/*
 * Shows an about screen inside the drawer that BaseDrawerActivity provides. It fills a WebView
 * either from a link or from an HTML description taken from appState.appData.data. A progress bar
 * shows while a page loads and hides once it finishes. Clicked http or https links open in an
 * outside activity. Back first closes the drawer, then steps back through the web history, and
 * otherwise finishes with no animation.
 */
package org.jalratix.isadaqah.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.helper.Network;

public class AboutAppActivity extends BaseDrawerActivity
{
    ImageButton ibBackMenu;
    WebView webView;
    ProgressBar progressBar;
    BaseApplication appState;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the about screen layout
        View parentViewItem = inflater.inflate(R.layout.activity_aboutapp, null, false);
        // Populate Drawer Layout with child layout
        mDrawer.addView(parentViewItem, 0);
        ibBackMenu = findViewById(R.id.ibBackMenu);
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);
        // appData and its data must already be filled in. They are read here without any null
        // check.
        appState = ((BaseApplication) this.getApplication());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new webClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // An empty or null link makes the WebView render aboutAppDescription as HTML with an empty
        // base URL. Otherwise the link is loaded, for example an https address.
        if (appState.appData.data.aboutAppLink == null || appState.appData.data.aboutAppLink.isEmpty()) {
            webView.loadDataWithBaseURL("", appState.appData.data.aboutAppDescription, "text/html", "UTF-8", "");
        } else {
            webView.loadUrl(appState.appData.data.aboutAppLink);
        }

        ibBackMenu.setOnClickListener(v -> {
            if (mDrawer.isDrawerOpen(navView)) {
                mDrawer.closeDrawer(navView);
            } else {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });


        ImageView ivProfile = findViewById(R.id.ibProfile);
        // The logo address is Network.logoBaseUrl followed directly by headerlogo, with no
        // separator added.
        Glide.with(this).load(Network.logoBaseUrl + appState.appData.data.headerlogo).into(ivProfile);
    }

    @Override
    public void onBackPressed() {
        // The order of the checks matters: an open drawer takes priority over web history, and
        // finishing comes last.
        if (mDrawer.isDrawerOpen(navView)) {
            mDrawer.closeDrawer(navView);
        } else if (webView.canGoBack()) {
            webView.goBack();
            progressBar.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
            // Passing zero for both transitions closes the screen with no animation.
            overridePendingTransition(0, 0);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        /**
         * Show a progress bar depending on the page progress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The bar is made visible on every update, even at 100. Only onPageFinished hides it.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);

        }
    }

    public class webClient extends WebViewClient {

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself. Any other scheme
            // returns false, so the WebView loads it in place.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

}
