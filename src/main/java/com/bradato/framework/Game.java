package com.bradato.framework;

/**
 * What a screen reaches of the running game: its input, graphics and audio, and the screen shown.
 */
public interface Game {
    Input getInput();

    Graphics getGraphics();

    Audio getAudio();

    void setScreen(Screen screen);

    Screen getCurrentScreen();

    /**
     * Called once from AndroidGame.onCreate to pick the first screen.
     */
    Screen getInitScreen();
}
