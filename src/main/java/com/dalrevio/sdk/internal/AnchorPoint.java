/*
 * Holds a mutable x and y pair, both defaulting to 0.5.
 */
package com.dalrevio.sdk.internal;

public class AnchorPoint {
	public float x = 0.5f;
	public float y = 0.5f;
	
    @Override
    public String toString() {
        return "x: " + Float.toString(x) + " y: " + Float.toString(y);
    }
}
