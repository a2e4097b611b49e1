package com.ixrerex.droid.easyjet.ui.booking.options;

import com.ixrerex.common.api.TCurrency;

import javax.annotation.Nullable;

public interface BookingOptionsFragment$PriceChangedListener {

    /**
     * null means nothing changed; otherwise this is the new total.
     */
    void priceChanged(@Nullable TCurrency newAmount);
}
