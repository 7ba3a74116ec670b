package com.bradato.babytapanimalsoundsfree;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * Does the host's part for the tests and Play: launches SampleGame, draws its frames about 16 ms
 * apart, and passes on taps, back, pausing and the device's network.
 */
class Host {
    final ActivityController<SampleGame> controller;
    final SampleGame game;
    final View screen;
    final ConnectivityManager connectivity;
    Bitmap picture;

    Host() {
        // Without media info the shadow MediaPlayer rejects data sources; each gets 1000 ms and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup runs create, start and resume, so SampleGame is showing when this returns.
        controller = Robolectric.buildActivity(SampleGame.class).setup();
        game = controller.get();
        // Drawing the decor view runs the render view's onDraw, so each draw is one game frame.
        screen = game.getWindow().getDecorView();
        connectivity = game.getSystemService(ConnectivityManager.class);
    }

    /** Draws the screen n times, 16 ms apart on the host's clock, idling the main looper between. */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            long next = SystemClock.uptimeMillis() + 16;
            picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // Idles what remains of 16 ms, so posted ad messages run and the clock advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
        }
    }

    /** A tap at x, y of the 800x480 frame buffer: down and up, each followed by a frame. */
    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * screen.getWidth() / 800f, y * screen.getHeight() / 480f, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
    }

    void back() {
        // Down and up, since the activity reacts to back on release.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The user leaves the game and comes back. */
    void pauseAndResume() {
        controller.pause();
        controller.resume();
    }

    void network(boolean online) {
        // A null active network makes NetworkChecker report offline.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    String state() {
        Object current = game.getCurrentScreen();
        return current.getClass().getSimpleName()
                + (current instanceof GameScreen ? " " + ((GameScreen) current).state : "");
    }
}
