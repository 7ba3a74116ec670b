package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Cow sprite.
 */
public class Cow extends Animal{
	/**
	 * Only the position is set here; the touched flag starts as Animal leaves it.
	 */
	public Cow(int centerX, int centerY) {
		super();
		setCenterX(centerX);
		setCenterY(centerY);
	}
	
}
