/*
 * A Sheep is an Animal placed at the given centre point.
 */
package com.bradato.babytapanimalsoundsfree;

/**
 * Controls a Sheep sprite.
 */
public class Sheep extends Animal{
	public Sheep(int centerX, int centerY) {
		super();
		setCenterX(centerX);
		setCenterY(centerY);
	}
	
}
