package com.bradato.framework;

/**
 * Loads music and sound effects from the assets.
 */
public interface Audio {
    /**
     * In AndroidAudio, both throw a RuntimeException when the file cannot be opened.
     */
    Music createMusic(String file);

    Sound createSound(String file);
}
