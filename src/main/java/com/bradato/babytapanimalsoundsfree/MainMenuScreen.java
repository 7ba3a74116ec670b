/*
 * Draws the menu picture and, when a finger lifts inside one of its two buttons, replaces itself
 * with a GameScreen, given 0 from Play and 1 from Credits. Each update hides the bottom ad slot
 * and shows the top one.
 */
package com.bradato.babytapanimalsoundsfree;

import android.view.View;

import com.bradato.framework.Game;
import com.bradato.framework.Input.TouchEvent;
import com.bradato.framework.Screen;
import com.bradato.framework.implementation.AndroidGame;

/**
 * The menu picture with its Play and Credits buttons; the second ad slot shows here.
 */
public class MainMenuScreen extends Screen {

    public MainMenuScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        // Sent every frame, so the slots are set whenever the menu is the current screen.
        AndroidGame.admobHandler.sendEmptyMessage(View.GONE);
        AndroidGame.admobHandler2.sendEmptyMessage(View.VISIBLE);

        for (TouchEvent event : game.getInput().getTouchEvents()) {
            // Both buttons in menu.png span x 300 to 500: Play y 190 to 280, Credits y 310 to 400.
            if (event.type != TouchEvent.TOUCH_UP || event.x < 300 || event.x > 500) {
                continue;
            }
            if (event.y >= 190 && event.y <= 280) {
                game.setScreen(new GameScreen(game, 0));
                // Returning leaves the rest of this frame's events unhandled by a screen that has
                // just been disposed.
                return;
            }
            if (event.y >= 310 && event.y <= 400) {
                game.setScreen(new GameScreen(game, 1));
                return;
            }
        }
    }

    @Override
    public void paint(float deltaTime) {
        game.getGraphics().drawImage(Assets.menu, 0, 0);
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {}

    @Override
    public void backButton() {
        ((AndroidGame) game).finish();
    }
}
