/*
 * Exposes the string resource ids chosen for a boarding pass's messages.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

interface Presenter {
	int[] getCloseGateMessageResourceIds();
	
	int getHoldLuggageMessageResourceId();
}
