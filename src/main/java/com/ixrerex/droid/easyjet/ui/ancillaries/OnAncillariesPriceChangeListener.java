/*
 * Callback that tells a listener which kind of extra (luggage, sports equipment or seat) changed
 * price.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries;

public interface OnAncillariesPriceChangeListener {


   public enum AncillaryType{
      LUGGAGE, SPORT_EQUIP, SEAT
   }
   public void onAncillaryPriceChanged(AncillaryType ancillaryType);
}
