package com.bradato.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Runs one frame each time it is drawn: updates and paints the current screen, shows the frame
 * buffer scaled to the view and asks for the next frame.
 */
public class AndroidRenderView extends View {
    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final Rect dstRect = new Rect();
    private long startTime = System.nanoTime();

    public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The time since the last frame, in the 10 ms steps that the game's timers count.
        float deltaTime = (System.nanoTime() - startTime) / 10000000f;
        // A 16 ms gap gives a deltaTime of 1.6.
        startTime = System.nanoTime();

        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().paint(deltaTime);

        // Stretches the 800x480 buffer over the whole view, ignoring aspect ratio.
        dstRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(frameBuffer, null, dstRect, null);
        // Asks for another draw at once, so the loop runs as long as the view is shown.
        invalidate();
    }
}
