/*
 * Lets the user choose sports equipment for the current booking. Prices and limits come from the
 * booking model's sports equipment info. One plus/minus picker fragment is built for each small
 * and each large item, starting from the booking form's key-to-count maps. Each picker writes its
 * new count back into its form map and calls updateUI, which rebuilds a summary from the booking
 * options and refreshes the extra cost, the progress bars, the plus-button states and the
 * maximum-reached markers. initialiseModel must run before initialiseUI, because every initialiser
 * reads sportsEquipment.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import af.ct_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ae_2;
import android.support.v4.app.ax_2;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.util.EJSportsEquipmentSummary;
import com.ixrerex.droid.easyjet.widget.EJCurrencyView;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsForm;
import com.ixrerex.m2plane.ej.api.TEJSportsEquipmentInfo;
import com.ixrerex.m2plane.ej.api.TEJSportsEquipmentItem;

import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

/**
 * Activity for displaying booking sports equipment selection page.
 */
public class SportsEquipmentActivity extends BookingActivity {

    @InjectView(R.id.start_accordion)
    AccordionView accordion;
    @InjectView(R.id.sports_equipment_button)
    private Button submitButton;
    @InjectView(R.id.sports_equipment_small_price)
    private TextView smallItemCost;
    @InjectView(R.id.sports_equipment_item_title)
    private TextView otherSportItem;
    @InjectView(R.id.sports_equipment_all_progress_bar)
    private ProgressBar allItemsProgress;
    @InjectView(R.id.sports_equipment_all_maximum_reached)
    private View allItemsMaximumReached;
    @InjectView(R.id.sports_equipment_large_info)
    private TextView largeItemsInfo;
    @InjectView(R.id.sports_equipment_large_price)
    private TextView largeItemCost;
    @InjectView(R.id.sports_equipment_large_progress_bar)
    private ProgressBar largeItemsProgress;
    @InjectView(R.id.sports_equipment_large_maximum_reached)
    private View largeItemsMaximumReached;
    @InjectView(R.id.booking_sports_equipment_additional_cost)
    private EJCurrencyView additionalCost;

    /**
     * Read once in onCreate and used for prices and limits; the selected counts live in the form
     * maps, not here.
     */
    private TEJSportsEquipmentInfo sportsEquipment;
    /**
     * Kept so updateFragments can enable or disable the plus buttons; built in the same order as
     * sportsEquipment.getSmallItems().
     */
    private List<PlusMinusNumberPickerFragment> smallItemFragments;
    /**
     * Same as the small list, but built from getLargeItems() and gated by the large-item cap as
     * well.
     */
    private List<PlusMinusNumberPickerFragment> largeItemFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_sports);
        initialiseModel();
        initialiseUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing on every start, not only after a picker changes, keeps the totals, bars and
        // buttons in line with the form each time the screen becomes visible, including the first
        // time.
        updateUI();
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel: it returns RESULT_OK exactly as the submit button does.
        finishWithResult();
    }

    private void initialiseModel() {
        sportsEquipment = getBookingModel().getBookingOptions().getSportsEquipmentInfo();
    }

    private void initialiseUI() {
        initialisePrices();
        initialiseProgressBars();
        initialiseFragments();
        initialiseAccordion();
        initialiseSubmitButton();
    }

    private void initialisePrices() {
        smallItemCost.setText(getString(2131165292, getPrice(sportsEquipment.getSmallItemPrice())));
        largeItemCost.setText(getString(2131165291, getPrice(sportsEquipment.getLargeItemPrice())));
    }

    private String getPrice(TCurrency tCurrency) {
        // The amount is cast to int, which drops the fraction, and no separator is added; for
        // example code "GBP" with amount 37.5 gives "GBP37".
        return tCurrency.getCode() + ((int)tCurrency.getAmount());
    }

    private void initialiseProgressBars() {
        allItemsProgress.setMax(sportsEquipment.getMaxItemsPerBooking());

        // The large-item bar and its info appear only when the large cap is tighter than the
        // overall cap; with 4 overall and 4 large they stay hidden, because the overall bar
        // already bounds large items.
        if (sportsEquipment.getMaxItemsPerBooking() > sportsEquipment.getMaxLargeItemsPerBooking()) {
            largeItemsProgress.setVisibility(View.VISIBLE);
            largeItemsInfo.setVisibility(View.VISIBLE);
        }
    }

    private void initialiseFragments() {
        TEJBookingOptionsForm form = getBookingModel().getBookingOptions().getForm();
        smallItemFragments = createFragments(sportsEquipment.getSmallItems(), form.getSmallSportEquipment());
        largeItemFragments = createFragments(sportsEquipment.getLargeItems(), form.getLargeSportEquipment());
        commitFragments();
    }

    private List<PlusMinusNumberPickerFragment> createFragments(List<TEJSportsEquipmentItem> sportsEquipmentItems, Map<String, Integer> items) {
        List<PlusMinusNumberPickerFragment> fragments = ct_2.a();
        for (TEJSportsEquipmentItem sportsItem : sportsEquipmentItems) {
            fragments.add(createFragment(sportsItem, items));
        }
        return fragments;
    }

    private PlusMinusNumberPickerFragment createFragment(final TEJSportsEquipmentItem sportsItem, final Map<String, Integer> items) {
        // The upper bound is Integer.MAX_VALUE, so the caps are enforced only by updateFragments
        // turning plus buttons off; the starting value is the form map's entry for this item's
        // key.
        final PlusMinusNumberPickerFragment fragment = PlusMinusNumberPickerFragment.create(sportsItem.getLabel(), items.get(sportsItem.getKey()), sportsItem.getItemsBooked(), Integer.MAX_VALUE);
        fragment.setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // Writes into the booking form's own map, so no separate save step is needed;
                // updateUI then reads the new count back through a fresh summary.
                items.put(sportsItem.getKey(), number);
                updateUI();
            }
        });
        return fragment;
    }

    private void commitFragments() {
        ae_2 fragmentManager = getSupportFragmentManager();
        ax_2 fragmentTransaction = fragmentManager.beginTransaction();

        // The first picker of each container replaces any pickers restored from saved state.
        boolean first = true;
        // If a list is empty, nothing is replaced, so that container keeps whatever pickers it
        // already has.
        for (Fragment fragment : smallItemFragments) {
            if (first) {
                fragmentTransaction.replace(R.id.sports_equipment_small_items_container, fragment);
            } else {
                fragmentTransaction.add(R.id.sports_equipment_small_items_container, fragment);
            }
            first = false;
        }

        first = true;
        for (Fragment fragment : largeItemFragments) {
            if (first) {
                fragmentTransaction.replace(R.id.sports_equipment_large_items_container, fragment);
            } else {
                fragmentTransaction.add(R.id.sports_equipment_large_items_container, fragment);
            }
            first = false;
        }

        fragmentTransaction.commit();
        // Runs the committed transaction right away instead of leaving it queued, so the pickers
        // are added before onCreate returns.
        fragmentManager.executePendingTransactions();
    }

    private void initialiseAccordion() {
        otherSportItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accordion.toggle();
            }
        });
    }

    private void initialiseSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
    }

    final void updateUI() {
        // Built fresh on each call, so it reflects the counts the pickers have just written into
        // the form maps.
        EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(getBookingModel().getBookingOptions());
        updateAdditionalPrice(summary);
        updateProgressBars(summary);
        updateFragments(summary);
        updateMaximumReached(summary);
    }

    private void updateAdditionalPrice(EJSportsEquipmentSummary summary) {
        TCurrency additionalPrice = summary.getTotalCost();
        additionalCost.setCurrency(additionalPrice.getCode(), additionalPrice.getAmount());
    }

    private void updateProgressBars(EJSportsEquipmentSummary summary) {
        allItemsProgress.setProgress(summary.getTotalItemCount());

        // Large items may fill only the overall slots that small items leave, up to the large cap;
        // for example overall 5, small 3 and large cap 4 give min(5 - 3, 4) = 2.
        int limit = Math.min(sportsEquipment.getMaxItemsPerBooking() - summary.getSmallItemCount(), sportsEquipment.getMaxLargeItemsPerBooking());
        largeItemsInfo.setText(getString(R.string.sports_equipment_large_info, limit));
        largeItemsProgress.setMax(limit);
        largeItemsProgress.setProgress(summary.getLargeItemCount());
    }

    private void updateFragments(EJSportsEquipmentSummary summary) {
        // With overall 5 and large cap 2, one small and two large items give a total of 3 < 5, so
        // small plus buttons stay on, while 2 < 2 is false, so large plus buttons turn off.
        boolean allEnabled = summary.getTotalItemCount() < sportsEquipment.getMaxItemsPerBooking();
        boolean largeEnabled = allEnabled && summary.getLargeItemCount() < sportsEquipment.getMaxLargeItemsPerBooking();

        for (PlusMinusNumberPickerFragment fragment : smallItemFragments) {
            fragment.setPlusButtonEnabled(allEnabled);
        }

        for (PlusMinusNumberPickerFragment fragment : largeItemFragments) {
            fragment.setPlusButtonEnabled(largeEnabled);
        }
    }

    private void updateMaximumReached(EJSportsEquipmentSummary summary) {
        boolean allMaximumReached = summary.getTotalItemCount() >= sportsEquipment.getMaxItemsPerBooking();
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so nothing shifts
        // when it appears.
        allItemsMaximumReached.setVisibility(allMaximumReached ? View.VISIBLE : View.INVISIBLE);

        int limit = Math.min(sportsEquipment.getMaxItemsPerBooking() - summary.getSmallItemCount(), sportsEquipment.getMaxLargeItemsPerBooking());
        // Uses the same condition as initialiseProgressBars, so this marker can show only when the
        // large bar is visible, and it shows once the large count reaches the derived limit.
        boolean largeMaximumReached = sportsEquipment.getMaxItemsPerBooking() > sportsEquipment.getMaxLargeItemsPerBooking() && summary.getLargeItemCount() >= limit;
        largeItemsMaximumReached.setVisibility(largeMaximumReached ? View.VISIBLE : View.INVISIBLE);
    }

    final void finishWithResult() {
        Intent output = new Intent();
        // finish is called only from this method, and both back and submit lead here, so every
        // exit returns this extra set to true.
        output.putExtra("focus", true);
        setResult(Activity.RESULT_OK, output);
        finish();
    }
}
