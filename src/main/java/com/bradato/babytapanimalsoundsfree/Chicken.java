/*
 * Places a new Chicken at the given center through the Animal setters.
 */
package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Chicken sprite.
 */
public class Chicken extends Animal{
	public Chicken(int centerX, int centerY) {
		super();
		setCenterX(centerX);
		setCenterY(centerY);
	}
}
