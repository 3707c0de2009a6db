/*
 * Stand-in for DottedProgressBar (com.trncic:library, not served here): a small working view that
 * draws a row of dots and, once startProgress() is called, moves the highlight along them.
 */
package com.trncic.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five fixed dots, the active one white, step every 300 ms after startProgress(); attrs reach only
 * View, so nothing is styled from XML.
 */
public class DottedProgressBar extends View {
    private static final int DOTS = 5;
    private static final long STEP_MILLIS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDot = -1;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            activeDot = (activeDot + 1) % DOTS;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startProgress() {
        removeCallbacks(step);
        post(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getWidth() / (float) DOTS;
        float radius = Math.min(gap, getHeight()) / 3f;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i == activeDot ? Color.WHITE : Color.LTGRAY);
            canvas.drawCircle(gap * i + gap / 2, getHeight() / 2f, radius, paint);
        }
    }
}
