package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Cat sprite.
 */
public class Cat extends Animal{
	/**
	 * Only the position is set here; the touched flag starts as Animal leaves it.
	 */
	public Cat(int centerX, int centerY) {
		super();
		setCenterX(centerX);
		setCenterY(centerY);
	}
   
}
