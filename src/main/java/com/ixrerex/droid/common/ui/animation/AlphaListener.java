package com.ixrerex.droid.common.ui.animation;

/**
 * Listener to set the View Alpha after a call to {@link DropdownAnimation#setAlpha(int)}
 *
 */
public interface AlphaListener {
	
	/**
	 * Receives the alpha, 0 to 255, that the animation applies at each step.
	 */
	void linearAlpha(int newAlpha);
}
