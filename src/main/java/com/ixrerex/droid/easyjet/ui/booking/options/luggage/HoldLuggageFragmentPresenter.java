/*
 * Contract between the hold-luggage view and its logic: init loads data, onPickerNumberChanged
 * handles picker updates, and onDestroy drops the view reference.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession;

import java.util.Locale;

public interface HoldLuggageFragmentPresenter {


    void init(EJBookingOptionsPO bookingOptionsPO, LuggageSession luggageSession, Locale locale, Cms cms);

    double totalCostOfSelectedBags();

    void onPickerNumberChanged(LuggageType luggageType, int count, int totalCount);

    void onDestroy();

    void onTitleClick();

    void showHoldLuggageExtraTextIfNeeded();

}
