/*
 * Loads a web page whose address comes from app-wide data held by the application object, and
 * loads a header logo with Glide. A chrome client shows the progress bar and moves it as the page
 * loads, and a view client hides the bar when a page finishes. Links to http or https clicked in
 * the page open in another app through a view intent, while links with other schemes stay in the
 * WebView. Back first steps through the WebView's history, and the activity closes without a
 * transition only when there is nothing left to go back to.
 */
package org.jalratix.isadaqah.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.helper.Network;

public class WebviewActivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    BaseApplication appState;
    ImageButton ibBackMenu;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp);

        // The cast only works if the manifest declares BaseApplication as the application class.
        // appData and its data must already be set when this runs, or loading the URL below throws
        // a NullPointerException.
        appState = ((BaseApplication) this.getApplication());

        ibBackMenu = findViewById(R.id.ibBackMenu);
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);

        ibBackMenu.setImageResource(R.drawable.back);

        ibBackMenu.setOnClickListener(v -> {
            onBackPressed();
        });

        // The clients are set before loadUrl so that the first load already reports progress and
        // goes through the link rule.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new webClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(appState.appData.data.linkLearnUsage);

        ImageView profileView = findViewById(R.id.ibProfile);
        Glide.with(this).load(Network.logoBaseUrl + appState.appData.data.headerlogo).into(profileView);
    }
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            // The bar is hidden after a history step; the chrome client shows it again as soon as
            // the earlier page reports progress.
            progressBar.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
            // Passing 0 for both animations removes the closing transition of the finished
            // activity.
            overridePendingTransition(0, 0);
        }
    }

    public class webClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView handle the link itself. This covers a null url and
            // every scheme other than http and https.
            if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                return false;
            }

            // Returning true keeps the current page in place while another app opens the link.
            // startActivity throws ActivityNotFoundException if no app can view the link.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // This runs for each progress step from 0 to 100, so the bar is shown again even after
            // onPageFinished has hidden it.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }
}
