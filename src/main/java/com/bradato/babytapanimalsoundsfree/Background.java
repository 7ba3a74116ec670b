package com.bradato.babytapanimalsoundsfree;

/**
 * One of two copies of the 2160 pixel wide backdrop, which scroll left and take turns.
 */
public class Background {
	private static final int WIDTH = 2160;
	private static final int SPEED = 1;

	private int bgX, bgY;

	public Background(int x, int y) {
		bgX = x;
		bgY = y;
	}

	public void update() {
		bgX -= SPEED;
		// A whole width past the left edge: move behind the other copy.
		if (bgX <= -WIDTH) {
			// From 0, step 2160 takes -2160 to 2160.
			bgX += 2 * WIDTH;
		}
	}

	public int getBgX() {
		return bgX;
	}

	public int getBgY() {
		return bgY;
	}
}
