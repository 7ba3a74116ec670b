/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: it loads and shows no ad,
 * only a solid box with the word "Ad" where the banner would be.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 200, 0));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(getHeight() * 0.6f);
        // The library's banner draws no such label.
        canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.75f, paint);
    }
}
