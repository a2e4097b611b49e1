/*
 * Operations the hold-luggage presenter calls on its view: progress and price display, limit
 * notice, accordion, info link, picker rows and limits, host change callbacks, and a Context for
 * resources. HoldLuggageFragment implements it.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

import android.content.Context;

public interface HoldLuggageFragmentView {
    void setMaxProgressBar(int maxBagsPerBooking);

    void setProgressBarProgress(int progress);

    void setFinalPrice(String currency, double finalPrice);

    void showMaximumReachedText();

    void hideMaximumReachedText();

    void toggleAccordionDescriptionView();

    void setExpandableDescriptionText(int maxBagsPerPassenger);

    void onHoldLuggageChanged(int totalBagsNotPaid, double finalPrice);

    void onHoldLuggageCleaned();

    void showHoldLuggageExtraText();

    void showHoldLuggageExtraTextLinks(String baggageInfoLink);

    void showHoldLuggageInList(HoldLuggagePickerModel holdLuggagePickerModel);

    Context context();

    void setMaxForAllLuggageTypes(LuggageType luggageType, int totalCount);

    void setAccessibilityStateChangeListener(String cmsLink);
}
