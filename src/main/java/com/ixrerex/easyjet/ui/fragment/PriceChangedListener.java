/*
 * Callback receiving the new total price, ancillaries excluded, as a TCurrency.
 */
package com.ixrerex.easyjet.ui.fragment;

import com.ixrerex.common.api.TCurrency;

public interface PriceChangedListener {

	void priceChanged(TCurrency totalPriceWithoutAncillaries);
	
}
