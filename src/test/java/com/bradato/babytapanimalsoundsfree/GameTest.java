/*
 * Drives the running game through Host with taps, back, pausing and network changes. It checks the
 * state Host reports, the ad slots' visibility, the theme player and pixels of the drawn picture.
 * Each test starts from a fresh launch with one frame drawn, and play() goes from the menu into
 * GameScreen.
 */
package com.bradato.babytapanimalsoundsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradato.framework.Image;
import com.bradato.framework.Sound;
import com.bradato.framework.implementation.AndroidMusic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Plays the game through SampleGame as the start launches it, on the default screen size so that
 * touches are scaled to the frame buffer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
    private Host host;

    @Before
    public void launch() {
        host = new Host();
        host.frames(1);
    }

    private void play() {
        // 400,235 falls inside the Play button's box.
        host.tap(400, 235);
        host.frames(2);
        assertEquals("GameScreen Running", host.state());
    }

    private int[] adSlots() {
        ViewGroup layout = (ViewGroup) ((ViewGroup) host.game.findViewById(android.R.id.content)).getChildAt(0);
        // Child 0 is the render view; children 1 and 2 are the bottom and top ad slots, in the
        // order AndroidGame adds them.
        return new int[] {layout.getChildAt(1).getVisibility(), layout.getChildAt(2).getVisibility()};
    }

    /** The colour of the dog's picture at 140,40 of the frame buffer, above its name. */
    private int dogColour() {
        // Scales the frame buffer point to the drawn picture; e.g. on a 1600x960 picture this
        // reads pixel 280,80.
        return host.picture.getPixel(140 * host.picture.getWidth() / 800, 40 * host.picture.getHeight() / 480);
    }

    @Test
    public void startLoadsEverythingAndShowsTheMenuWithTheTheme() throws Exception {
        assertEquals("MainMenuScreen", host.state());
        for (Field field : Assets.class.getFields()) {
            // Every Image and Sound field of Assets except click must be loaded once the start is
            // done.
            if (field.getType() != Image.class && field.getType() != Sound.class || field.getName().equals("click")) {
                continue;
            }
            assertNotNull(field.getName(), field.get(null));
        }
        MediaPlayer theme = ((AndroidMusic) Assets.theme).mediaPlayer;
        assertTrue(theme.isPlaying());
        assertTrue(theme.isLooping());
    }

    @Test
    public void menuPlayStartsPlayElsewhereNothingAndBackLeaves() {
        host.tap(100, 100);
        // 100,100 lies left of both buttons and 400,300 falls in the gap between them, so neither
        // starts anything.
        host.tap(400, 300);
        assertEquals("MainMenuScreen", host.state());
        assertEquals(View.GONE, adSlots()[0]);
        assertEquals(View.VISIBLE, adSlots()[1]);
        host.back();
        // The test still draws frames after this, so play() goes on in the same launch.
        assertTrue(host.game.isFinishing());
        play();
    }

    @Test
    public void creditsGoOnAnyTouchWithBothAdSlotsHidden() {
        // 400,355 is in the Credits box, which starts GameScreen in its credits state.
        host.tap(400, 355);
        host.frames(1);
        assertEquals("GameScreen Credits", host.state());
        assertEquals(View.GONE, adSlots()[0]);
        assertEquals(View.GONE, adSlots()[1]);
        // A bare touch down, with no lift, is enough to leave the credits.
        host.touch(MotionEvent.ACTION_DOWN, 10, 10);
        host.frames(1);
        assertEquals("GameScreen Running", host.state());
    }

    @Test
    public void tappedDogPlaysItsAnimationOnceToItsStillPicture() {
        play();
        assertEquals(View.VISIBLE, adSlots()[0]);
        assertEquals(View.GONE, adSlots()[1]);
        int still = dogColour();
        host.tap(150, 100);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            host.frames(1);
            colours.add(dogColour());
        }
        assertTrue(GameScreen.dog.isTouched());
        // At least three different colours at that point over 100 frames show the animation moving
        // through its frames.
        assertTrue(colours.size() >= 3);
        // GameScreen's timer counts 10 ms steps and carries the rest over, so at 16 ms a frame the
        // dog's frames end at 175 steps, in frame 110: a second tap after frame 102 leaves it running
        // to its closing still frame, and no longer.
        host.tap(150, 100);
        host.frames(3);
        assertTrue(GameScreen.dog.isTouched());
        host.frames(8);
        assertFalse(GameScreen.dog.isTouched());
        assertEquals(still, dogColour());
    }

    @Test
    public void backdropScrollsWithItsCopyBehind() {
        play();
        int start = GameScreen.getBg1().getBgX();
        host.frames(50);
        // The backdrop moves one pixel per frame over 50 frames, with the second copy one 2160
        // width to the right.
        assertEquals(start - 50, GameScreen.getBg1().getBgX());
        assertEquals(GameScreen.getBg1().getBgX() + 2160, GameScreen.getBg2().getBgX());
    }

    @Test
    public void pauseShowsPausedUntilBackOrTopAndBottomGoesToMenu() {
        play();
        host.controller.pause();
        // SampleGame pauses the theme with the activity and plays it again on resume.
        assertFalse(((AndroidMusic) Assets.theme).mediaPlayer.isPlaying());
        host.controller.resume();
        assertTrue(((AndroidMusic) Assets.theme).mediaPlayer.isPlaying());
        host.frames(1);
        // The screen comes back paused: back, or a tap near the top, returns to play, and a tap
        // near the bottom goes to the menu.
        assertEquals("GameScreen Paused", host.state());
        host.back();
        host.frames(1);
        assertEquals("GameScreen Running", host.state());
        host.pauseAndResume();
        host.tap(400, 100);
        assertEquals("GameScreen Running", host.state());
        host.pauseAndResume();
        host.tap(400, 400);
        assertEquals("MainMenuScreen", host.state());
    }

    @Test
    public void offlinePlayShowsNoNetworkUntilOnlineOrBottomGoesToMenu() {
        play();
        host.network(false);
        host.frames(1);
        assertEquals("GameScreen Nonetwork", host.state());
        // While offline, a tap near the top does not resume; only the network coming back does.
        host.tap(400, 100);
        assertEquals("GameScreen Nonetwork", host.state());
        host.network(true);
        host.frames(1);
        assertEquals("GameScreen Running", host.state());
        host.network(false);
        host.frames(1);
        host.tap(400, 400);
        assertEquals("MainMenuScreen", host.state());
        host.network(true);
        play();
    }
}
