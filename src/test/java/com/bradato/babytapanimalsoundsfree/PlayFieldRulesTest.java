/*
 * Tests Animation and Background alone, without Android, stepping them by chosen times and counts.
 */
package com.bradato.babytapanimalsoundsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bradato.framework.Image;

import org.junit.Test;

public class PlayFieldRulesTest {

    @Test
    public void animationShowsTheFrameWhoseEndIsNotPassedWrapsAndResets() {
        Image first = new Image() {};
        Image second = new Image() {};
        Animation animation = new Animation();
        animation.addFrame(first, 5);
        animation.addFrame(second, 10);
        // Frames end at 5 and 15: time 5 stays in frame 0, 6 moves to frame 1, and 15 wraps to 0
        // and frame 0.
        animation.update(5);
        assertSame(first, animation.getImage());
        animation.update(1);
        assertEquals(1, animation.getFrameNum());
        assertSame(second, animation.getImage());
        animation.update(9);
        assertEquals(0, animation.getFrameNum());
        animation.update(6);
        // Reset clears the 6 that has built up too, so 5 more shows frame 0 again.
        animation.resetFrameNum();
        assertEquals(0, animation.getFrameNum());
        animation.update(5);
        assertEquals(0, animation.getFrameNum());
    }

    @Test
    public void backgroundMovesBehindTheOtherCopyOnceAWidthPastTheLeftEdge() {
        Background background = new Background(0, 0);
        // After 2159 steps x is -2159; the next step reaches -2160, a full width, and jumps to
        // 2160.
        for (int i = 0; i < 2159; i++) {
            background.update();
        }
        assertEquals(-2159, background.getBgX());
        background.update();
        assertEquals(2160, background.getBgX());
        assertEquals(0, background.getBgY());
    }
}
