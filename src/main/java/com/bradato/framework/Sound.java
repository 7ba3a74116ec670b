package com.bradato.framework;

/**
 * In AndroidAudio all sounds share one pool of 20 streams.
 */
public interface Sound {
    /** Plays the sound once, at the given volume on both channels. */
    void play(float volume);
}
