/*
 * Presenter that decides the sports-equipment button's state from the booking options, reading
 * counts, cost and whether the selection changed through an EJSportsEquipmentSummary built afresh
 * on each use, so every refresh reflects the current options. init stores the options and must
 * come first, since later refreshes and getTotalPrice read them. The button shows either the
 * default or a count-based text, and on its right either an icon or the formatted price. onDestroy
 * drops the view, after which no view-driving method may be called.
 */
package com.ixrerex.easyjet.ui.ancillaries.fragment.sports;

import android.annotation.SuppressLint;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.easyjet.util.EJSportsEquipmentSummary;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class SportsEquipOptionsFragmentPresenterImpl  implements SportsEquipOptionsFragmentPresenter{

    private SportsEquipOptionsFragmentView view;
    private TEJBookingOptionsPO options;

    public SportsEquipOptionsFragmentPresenterImpl(SportsEquipOptionsFragmentView view) {
        this.view = view;
    }

    @Override
    public void init(TEJBookingOptionsPO options, boolean isAncillariesAvailable) {
        this.options = options;

        view.setButtonImageLeftDefaultSports();
        view.setButtonTextDefaultSports();

        // With no options the availability flag alone decides; with options the button also needs
        // the options' own availability and room to add items, so any of the three being false
        // disables it.
        boolean enabled = isAncillariesAvailable;
        if (options != null) {
            EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
            enabled = isAncillariesAvailable &&
                    options.isAncillariesAvailable() &&
                    summary.canAddItems();
        }

        if (enabled) {
            view.enableSportsButton();
            // The text and price are only refreshed when enabled; a disabled button keeps the
            // default image and text set above.
            updateSportsButton();
        } else {
            view.disableSportsButton();
        }
    }

    @Override
    public void updateScreen() {
        updateSportsButton();
    }

    @Override
    public void onClickSportsButton() {
        view.goToSportsEquipScreen();
    }

    private boolean isSelectionChanged() {
        EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
        return summary.hasSelectionChanged();

    }

    @Override
    public void updateSportsButton() {
        updateButtonText();
        updateRightPriceText();
    }

    @Override
    public TCurrency getTotalPrice() {
        // Without options an empty code and a zero amount are returned rather than building a
        // summary.
        return options == null
                ? new TCurrency("", 0.0)
                : new EJSportsEquipmentSummary(options).getTotalCost();
    }

    @Override
    public void onDestroy() {
        // Any later call that reaches the view, such as updateScreen, would fail with a
        // NullPointerException.
        view = null;
    }

    @SuppressLint("DefaultLocale")
    private void updateRightPriceText() {
        EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
        TCurrency price = summary.getTotalCost();
        double amount = price.getAmount();
        // The price replaces the icon when there is a cost or the selection changed, so a change
        // back to zero still shows a price; for example, code "GBP" and amount 0.0 after a change
        // gives "GBP0.00".
        if (amount > 0.0 || isSelectionChanged()) {
            view.setRightPriceTextSportsButton(String.format("%s%.2f", price.getCode(), amount));
            view.showRightPriceTextSportsButton();
            view.hideRightIconSportsButton();
        } else {
            view.hideRightPriceTextSportsButton();
            view.showRightIconSportsButton();
        }
    }

    private void updateButtonText() {
        EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
        int numberOfSports = summary.getTotalItemCount();

        // A count of zero shows the default text; for example, three items shows the selected text
        // with 3 filled in.
        if (numberOfSports == 0) {
            view.setButtonTextDefaultSports();
        } else {
            view.setButtonTextSportsSelected(numberOfSports);
        }
    }
}
