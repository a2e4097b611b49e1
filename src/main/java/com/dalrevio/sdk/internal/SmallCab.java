/*
 * Declares one no-argument, no-result method, clearCabData, for implementers.
 */
package com.dalrevio.sdk.internal;

public interface SmallCab {
	void clearCabData();
}
