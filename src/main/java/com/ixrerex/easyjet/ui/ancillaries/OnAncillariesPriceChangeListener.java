/*
 * Callback raised when an ancillary's price changes, naming which of three ancillary kinds
 * changed.
 */
package com.ixrerex.easyjet.ui.ancillaries;

public interface OnAncillariesPriceChangeListener {
    void onAncillaryPriceChanged(AncillaryType ancillaryType);

    public enum AncillaryType {
        LUGGAGE,
        SPORT_EQUIP,
        SEAT;
    }
}
