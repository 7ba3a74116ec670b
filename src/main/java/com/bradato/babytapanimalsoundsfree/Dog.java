package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Dog sprite.
 */
public class Dog extends Animal{
	/**
	 * Only the position is set here; the touched flag starts as Animal leaves it.
	 */
	public Dog(int centerX, int centerY) {
		super();
		setCenterX(centerX);
		setCenterY(centerY);
	}
	
}
