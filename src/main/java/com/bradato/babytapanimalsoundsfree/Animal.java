package com.bradato.babytapanimalsoundsfree;

/**
 * An animal's place on the play field and whether its animation is running.
 */
public class Animal {
	/**
	 * Both zero until set; Pig and Sheep set them on construction.
	 */
	private int centerX, centerY;
	/**
	 * False until a caller sets it; nothing in this class clears it.
	 */
	private boolean touched = false;

	/**
	 * The animals stay where they are, since GameScreen's tap boxes are fixed.
	 */
	public void update() {
	}

	public int getCenterX() {
		return centerX;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}
}
