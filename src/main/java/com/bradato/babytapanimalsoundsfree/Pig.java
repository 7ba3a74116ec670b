package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Pig sprite.
 */
public class Pig extends Animal{
	/**
	 * Only the position is set here; the touched flag starts as Animal leaves it.
	 */
	public Pig(int centerX, int centerY) {
		super();
		// Animal starts both at zero, so each is set here.
		setCenterX(centerX);
		setCenterY(centerY);
	}
	
}
