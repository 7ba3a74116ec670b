/*
 * Prepares one MediaPlayer at construction from an asset descriptor's offset and length, then
 * starts, pauses, loops and sets the volume of it.
 */
package com.bradato.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.bradato.framework.Music;

import java.io.IOException;

public class AndroidMusic implements Music {
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        // Offset and length are needed because an asset descriptor can point into a larger packed
        // file.
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        mediaPlayer.prepare();
    }

    @Override
    public void play() {
        // The isPlaying checks make a repeated play or pause call do nothing.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
