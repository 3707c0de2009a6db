/*
 * A URL link span that keeps the standard link drawing but turns off the underline.
 */
package org.jalratix.isadaqah;

import android.text.TextPaint;
import android.text.style.URLSpan;

//Without an underline text
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // This must run after the super call, which sets the underline, so the link colour stays
        // and only the underline is removed.
        ds.setUnderlineText(false);
    }

}
