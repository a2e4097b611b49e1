/*
 * Turns the booking's baggage info into picker rows and keeps the LuggageSession as the holder of
 * selected and purchased bags. On every picker change it recomputes price, progress, the limit
 * notice and the host callbacks, then writes the per-type total into the booking options form.
 * init must run first because every other method reads the fields it sets. The view reference is
 * cleared on onDestroy, and only loadBaggageInfoLink checks for that.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.EJBaggageInfo;
import com.ixrerex.droid.easyjet.data.model.EJBaggageType;
import com.ixrerex.droid.easyjet.data.model.EJBaggageTypeEntry;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.data.model.cms.BaggageInfoLinkSet;
import com.ixrerex.droid.easyjet.domain.model.Language;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HoldLuggageFragmentPresenterImpl implements HoldLuggageFragmentPresenter {

    private HoldLuggageFragmentView holdLuggageFragmentView;
    /**
     * Used as the progress bar maximum; the picker limits come from the session.
     */
    private int maxBagsPerBooking;
    /**
     * Only used to fill the accordion description text.
     */
    private int maxBagsPerPassenger;
    private EJBaggageInfo baggageInfo;
    private EJBookingOptionsPO bookingOptionsPO;
    private LuggageSession luggageSession;
    private Locale locale;
    private  Cms cms;

    public HoldLuggageFragmentPresenterImpl(HoldLuggageFragmentView holdLuggageFragmentView) {
        this.holdLuggageFragmentView = holdLuggageFragmentView;
    }

    /**
     * A null bookingOptionsPO leaves the presenter uninitialised and the view empty.
     */
    @Override
    public void init(EJBookingOptionsPO bookingOptionsPO, LuggageSession luggageSession,  Locale locale, Cms cms) {
        if (bookingOptionsPO == null) {
            return;
        }
        this.baggageInfo = bookingOptionsPO.getBaggageInfo();
        this.maxBagsPerBooking = baggageInfo.getMaxBagsPerBooking();
        this.maxBagsPerPassenger = baggageInfo.getMaxBagsPerPax();
        this.bookingOptionsPO = bookingOptionsPO;
        this.luggageSession = luggageSession;
        this.locale = locale;
        this.cms = cms;


        // Rows must exist before updateNewMaxForTypes runs, because it finds pickers by tag inside
        // the row container.
        initLuggageCounterFragment();
        // The maximum is set before the progress, since a ProgressBar clamps progress to the
        // current maximum.
        setMaxProgressBar(maxBagsPerBooking);
        setProgressBarProgress(getPreviouslyPurchasedAndSelectedBagsCount());
        // Also fires the host's price-change listener once on load, through the view's
        // setFinalPrice.
        setFinalPrice();
        setMaximumTextVisibility();
        setExpandableDescriptionText();
        updateNewMaxForTypes(getTotalLuggageSelectedNotPaid());
        showHoldLuggageExtraTextIfNeeded();
    }

    private int getPreviouslyPurchasedAndSelectedBagsCount() {
       return luggageSession.getTotalNumberOfBagsPurchasedAndSelected();
    }

    private void setExpandableDescriptionText() {
        holdLuggageFragmentView.setExpandableDescriptionText(maxBagsPerPassenger);
    }

    @Override
    public void onPickerNumberChanged(LuggageType luggageType, int count, int totalCount) {
        // The session is updated first so that updateCost and the form update below read the new
        // counts.
        luggageSession.updateLuggageSelected(luggageType, count);
        updateNewMaxForTypes(totalCount);
        updateCost();

        int holdTotalNumberOfBagsPurchasedAndSelected = luggageSession.getTotalNumberOfBagsPurchasedAndSelected(luggageType);
        // The form gets the session's purchased-plus-selected total for this one type, not the
        // picker count.
        BookingHelper.updateBookingOptionsFormToRequest(bookingOptionsPO, luggageType, holdTotalNumberOfBagsPurchasedAndSelected);

    }

    private void updateNewMaxForTypes(int totalCount) {
        // The same total is pushed to every LuggageType, so every picker compares the shared total
        // against its maximum.
        Arrays.stream(LuggageType.values()).forEach(luggageType -> holdLuggageFragmentView.setMaxForAllLuggageTypes(luggageType, totalCount));
    }

    @Override
    public void onDestroy() {
        holdLuggageFragmentView = null;
    }

    @Override
    public void onTitleClick() {
        holdLuggageFragmentView.toggleAccordionDescriptionView();
    }

    @Override
    public void showHoldLuggageExtraTextIfNeeded() {
        // The bag CMS link is only shown for German and English locales.
        if (!Locale.getDefault().getLanguage().contentEquals(Language.DE.getCode()) && !Locale.getDefault().getLanguage().contentEquals(Language.EN.getCode())) {
            return;
        }

        holdLuggageFragmentView.showHoldLuggageExtraText();
        // Shows the text at once with no link target; the real link is applied only if
        // loadBaggageInfoLink finds one.
        holdLuggageFragmentView.showHoldLuggageExtraTextLinks(null);

        loadBaggageInfoLink();

    }

    @SuppressLint("CheckResult")
    private void loadBaggageInfoLink() {
        BaggageInfoLinkSet baggageInfoLinkSet =
                cms.get(BaggageInfoLinkSet.class);

        final String baggageInfoLink = baggageInfoLinkSet.getLinkByLocale(locale.getLanguage());

        // A missing link for the language leaves the linkless text, and a view cleared by
        // onDestroy is skipped.
        if (baggageInfoLink != null &&  holdLuggageFragmentView != null) {
            holdLuggageFragmentView.showHoldLuggageExtraTextLinks(baggageInfoLink);
            holdLuggageFragmentView.setAccessibilityStateChangeListener(baggageInfoLink);
        }
    }

    private void initLuggageCounterFragment() {
        List<HoldLuggagePickerModel> holdLuggagePickerModel = parseToModel(bookingOptionsPO.getBaggageInfo());
        for (HoldLuggagePickerModel holdLuggagePickerModel1 : holdLuggagePickerModel) {
            holdLuggageFragmentView.showHoldLuggageInList(holdLuggagePickerModel1);
        }
    }

    private List<HoldLuggagePickerModel> parseToModel(EJBaggageInfo ejBaggageInfo) {
        List<HoldLuggagePickerModel> listHoldLuggage = new ArrayList<>();
        List<EJBaggageTypeEntry> baggageEntry = ejBaggageInfo.getBaggageEntry();
        Context context = holdLuggageFragmentView.context();

        // A null or empty entry list produces no rows, and the container stays empty.
        if (baggageEntry == null || baggageEntry.isEmpty()) {
            return listHoldLuggage;
        }
        createHoldLuggagePickerModel(listHoldLuggage, baggageEntry, context);
        return listHoldLuggage;
    }

    private void createHoldLuggagePickerModel(List<HoldLuggagePickerModel> listHoldLuggage, List<EJBaggageTypeEntry> baggageEntry, Context context) {
        for (EJBaggageTypeEntry ejBaggageTypeEntry : baggageEntry) {

            String totalFormatedPrice = BookingOptionsHelper.getTotalPrice(bookingOptionsPO, ejBaggageTypeEntry, locale);
            String bagTypeWeight = BookingOptionsHelper.getWeightText(ejBaggageTypeEntry.getDefaultWeight());

            // Each entry gives one row with a minimum of 0, a maximum of the session's
            // allowed-to-select count, and a starting amount of that type's unpaid selected bags.
            listHoldLuggage.add(new HoldLuggagePickerModel(context.getString(R.string.ancillaries_luggage_stepper_weight_title, bagTypeWeight),
                    context.getString(R.string.ancillaries_luggage_stepper_price_title, totalFormatedPrice), 0,
                    getMaxLuggageAllowedToSelect(),
                    getLuggageSelectedInSession(ejBaggageTypeEntry.getType()),
                    LuggageSession.getBagType(ejBaggageTypeEntry)));
        }
    }

    private int getLuggageSelectedInSession(EJBaggageType type) {
        return luggageSession.getNumberOfBagsSelectedNotPaid(LuggageSession.getBagType(type));
    }

    private int getTotalLuggageSelectedNotPaid() {
        return luggageSession.getTotalLuggageSelectedNotPaid();
    }

    private int getMaxLuggageAllowedToSelect() {
        return luggageSession.getMaxLuggageAllowedToSelect();
    }


    @Override
    public double totalCostOfSelectedBags() {
        // The cost is computed from the baggage info and the session, so it reflects the latest
        // updateLuggageSelected.
        return BookingHelper.totalCostOfSelectedBags(baggageInfo, luggageSession);
    }


    private Currency getCurrency() {
        // The price-per-bag currency supplies the currency code shown with the total.
        return baggageInfo.getPricePerBag();
    }


    private void setMaximumTextVisibility() {
        // Example: with 3 allowed, 2 unpaid selected hides the notice and 3 shows it.
        if (getTotalLuggageSelectedNotPaid() < getMaxLuggageAllowedToSelect()) {
            holdLuggageFragmentView.hideMaximumReachedText();
        } else {
            holdLuggageFragmentView.showMaximumReachedText();
        }
    }

    private void updateCost() {
        // Recomputes each derived display from the updated session, then tells the host.
        setFinalPrice();

        setProgressBarProgress(getPreviouslyPurchasedAndSelectedBagsCount());

        setMaximumTextVisibility();

        setAmountNotPaid();
    }

    private void setAmountNotPaid() {
        int totalLuggageSelectedNotPaid = getTotalLuggageSelectedNotPaid();
        // Example: 2 unpaid bags send onHoldLuggageChanged(2, cost), while dropping back to 0
        // sends onHoldLuggageCleaned instead.
        if (totalLuggageSelectedNotPaid > 0) {
            holdLuggageFragmentView.onHoldLuggageChanged(totalLuggageSelectedNotPaid, totalCostOfSelectedBags());
        } else {
            holdLuggageFragmentView.onHoldLuggageCleaned();
        }
    }

    private void setFinalPrice() {
        holdLuggageFragmentView.setFinalPrice(getCurrency().getCode(), totalCostOfSelectedBags());
    }

    private void setProgressBarProgress(int count) {
        holdLuggageFragmentView.setProgressBarProgress(count);
    }

    private void setMaxProgressBar(int maxBagsPerBooking) {
        holdLuggageFragmentView.setMaxProgressBar(maxBagsPerBooking);
    }


}
