/*
 * Robolectric tests for the three information screens: contact details, the about page and the
 * learn-usage web page. Each test signs in under a device locale, builds the screen with setup(),
 * and then reads its views or the shadow of its WebView. The locale decides which about content
 * comes back. Under a US locale it arrives as inline HTML, and under a UK locale it arrives as a
 * link, so the same activity is checked down both loading paths.
 */
package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.util.Locale;

import org.jalratix.isadaqah.activity.AboutAppActivity;
import org.jalratix.isadaqah.activity.ContactUs;
import org.jalratix.isadaqah.activity.WebviewActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Contact us, about and learn usage.
 */
public class InfoScreensTest extends AppTest {

    @Test
    public void contactUsShowsEmailAndWebsite() {
        signIn(Locale.US, "contact@mail.example", "Contact");
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();

        assertEquals("help@donations.example", text(contact, R.id.tvEmail));
        assertEquals("https://donations.example", text(contact, R.id.tvWebsite));
    }

    @Test
    public void aboutShowsTheDescriptionWhenThereIsNoLink() {
        signIn(Locale.US, "about-us@mail.example", "About");
        WebView description = Robolectric.buildActivity(AboutAppActivity.class).setup().get().findViewById(R.id.webview);
        // Inline HTML goes through loadDataWithBaseURL, so the shadow records it as the last
        // loaded data and not as a loaded URL.
        assertEquals("<h1>About</h1><p>Give sadaqah in a few taps with Google Pay.</p>",
                shadowOf(description).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aboutShowsItsLink() {
        signIn(Locale.UK, "about-uk@mail.example", "About");
        WebView link = Robolectric.buildActivity(AboutAppActivity.class).setup().get().findViewById(R.id.webview);
        assertEquals("https://donations.example/about", shadowOf(link).getLastLoadedUrl());
    }

    @Test
    public void learnUsageLoadsItsLinkAndOpensWebLinksOutside() {
        signIn(Locale.US, "learn@mail.example", "Learn");
        WebviewActivity learn = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView webView = learn.findViewById(R.id.webview);
        assertEquals("https://donations.example/learn", shadowOf(webView).getLastLoadedUrl());

        // Returning true means the WebView does not navigate by itself; the client hands the
        // address to another app, and the next started intent shows that hand-off.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://donations.example/faq"));
        Intent outside = shadowOf(learn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://donations.example/faq", outside.getDataString());
        // A non-web address is left to the WebView, so the client returns false here.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "about:blank"));
    }
}
