/*
 * Starts the game: before the first screen exists it gives NetworkChecker its context and loads
 * the assets, and it ties the theme music to the activity's pause and resume.
 */
package com.bradato.babytapanimalsoundsfree;

import com.bradato.framework.Graphics;
import com.bradato.framework.Screen;
import com.bradato.framework.implementation.AndroidGame;

/**
 * The launcher activity: loads the music and the splash picture, then shows the LoadingScreen.
 */
public class SampleGame extends AndroidGame {

    @Override
    public Screen getInitScreen() {
        NetworkChecker.context = getApplicationContext();
        Assets.load(this);
        Assets.splash = getGraphics().newImage("splash.png", Graphics.ImageFormat.RGB565);
        return new LoadingScreen(this);
    }

    @Override
    public void onBackPressed() {
        getCurrentScreen().backButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Assets.theme.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate at launch, so this starts the theme.
        Assets.theme.play();
    }
}
