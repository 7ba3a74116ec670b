/*
 * Background music that can be started, paused, looped and set in volume.
 */
package com.bradato.framework;

public interface Music {
    void play();

    void pause();

    void setLooping(boolean looping);

    void setVolume(float volume);
}
