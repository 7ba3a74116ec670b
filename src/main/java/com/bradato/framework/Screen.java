package com.bradato.framework;

/**
 * One screen of the game; the framework calls update then paint once per frame.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void paint(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /**
     * Called for the device back key; SampleGame passes it on here.
     */
    public abstract void backButton();
}
