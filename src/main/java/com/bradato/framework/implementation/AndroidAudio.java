/*
 * Opens each asset as a file descriptor and hands it either to a MediaPlayer-backed AndroidMusic
 * or to one shared SoundPool, whose returned sample id is wrapped in an AndroidSound.
 */
package com.bradato.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import com.bradato.framework.Audio;
import com.bradato.framework.Music;
import com.bradato.framework.Sound;

import java.io.IOException;

/**
 * Sounds go into a SoundPool, music into a MediaPlayer, both from asset file descriptors.
 */
public class AndroidAudio implements Audio {
    private final AssetManager assets;
    /**
     * One pool holds every sound made by this object; at most 20 of its streams play at a time.
     */
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

    public AndroidAudio(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public Music createMusic(String file) {
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error that names the file, so
            // loading fails at once.
            throw new RuntimeException("Couldn't load music '" + file + "'", e);
        }
    }

    @Override
    public Sound createSound(String file) {
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + file + "'", e);
        }
    }
}
