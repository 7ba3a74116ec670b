package com.bradato.framework;

import android.graphics.Paint;

/**
 * Draws onto the game's frame buffer and loads images from the assets.
 */
public interface Graphics {
    enum ImageFormat {
        /**
         * RGB565 has no alpha; ARGB4444 keeps transparency at four bits a channel.
         */
        ARGB4444, RGB565
    }

    Image newImage(String fileName, ImageFormat format);

    void drawImage(Image image, int x, int y);

    void drawARGB(int a, int r, int g, int b);

    void drawString(String text, int x, int y, Paint paint);
}
