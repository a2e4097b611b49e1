/*
 * No-argument callback that EJFloatInput takes through setTextChangeInterface; the listener reads
 * the current value itself.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

public interface FloatInputChangedListener {
	void onUpdateText();
}
