/*
 * Builds an 800x480 frame buffer that three parts share: the render view, which shows it scaled;
 * AndroidGraphics, which draws into it; and AndroidInput, whose touches are scaled to its size.
 * The subclass's first screen is created once these exist. setScreen swaps screens by pausing and
 * disposing the old one and resuming the new one. Two banner views sit over the render view, one
 * at the bottom and one at the top, each reached through a static main-looper Handler.
 */
package com.bradato.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bradato.framework.Audio;
import com.bradato.framework.Game;
import com.bradato.framework.Graphics;
import com.bradato.framework.Input;
import com.bradato.framework.Screen;
import com.google.android.gms.ads.AdView;

/**
 * The activity that runs a game: an 800x480 frame buffer drawn by the render view, with two ad
 * slots laid over it.
 */
public abstract class AndroidGame extends Activity implements Game {
    /** Each sets its ad slot's visibility to the message it is sent (View.VISIBLE or View.GONE). */
    public static Handler admobHandler, admobHandler2;

    private Graphics graphics;
    private Audio audio;
    private Input input;
    private Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frameBuffer = Bitmap.createBitmap(800, 480, Bitmap.Config.RGB_565);
        AndroidRenderView renderView = new AndroidRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        audio = new AndroidAudio(getAssets());
        input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
        // SampleGame's init screen calls getGraphics, so this must follow the lines above.
        screen = getInitScreen();

        FrameLayout layout = new FrameLayout(this);
        layout.addView(renderView);
        // Added after the render view so they draw above it; the bottom slot is child 1 of the
        // layout and the top slot child 2.
        admobHandler = adSlot(layout, Gravity.BOTTOM);
        admobHandler2 = adSlot(layout, Gravity.TOP);
        setContentView(layout);
    }

    private Handler adSlot(FrameLayout layout, int gravity) {
        final View adView = new AdView(this);
        float density = getResources().getDisplayMetrics().density;
        layout.addView(adView, new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density),
                gravity | Gravity.CENTER_HORIZONTAL));
        // Posting to the main looper makes setVisibility run on the UI thread, whichever thread
        // sends the message.
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                adView.setVisibility(msg.what);
            }
        };
    }

    /** The screen stays paused on resume: it leaves its paused state through its own input. */
    @Override
    protected void onPause() {
        super.onPause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
