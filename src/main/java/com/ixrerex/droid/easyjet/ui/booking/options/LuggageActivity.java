/*
 * Shows the luggage options step of a booking. onCreate inflates the layout, has the embedded
 * hold-luggage fragment render the booking options, then fills the cabin-baggage texts and the
 * infant notes from the booking model. When a new bag count arrives through onNumberChanged, it is
 * written into the booking options form, and the price, progress bar and maximum-reached marker
 * are redrawn from the baggage info. Leaving by the on-screen back button or by system back first
 * sets RESULT_OK with a "focus" extra, so the calling screen always receives a result.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.HoldLuggageFragment;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.PlusMinusNumberPickerView;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.ej.api.TEJBaggageInfo;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class LuggageActivity extends BookingActivity implements PlusMinusNumberPickerView.OnNumberPickerChangedListener {


    @Nullable @InjectView(R.id.currency_view)
    private EJCurrencyView currencyView;

    @Nullable @InjectView(R.id.luggage_progress_bar)
    private ProgressBar progressBar;

    @Nullable @InjectView(R.id.maximum_reached)
    private View maximumReached;

    @Nullable @InjectView(R.id.back_button)
    private EJButton backButton;

    @Nullable @InjectView(R.id.ancillaries_luggage_cabin_baggage_text_one)
    private EJTextView cabinBaggageTextOne;

    @Nullable @InjectView(R.id.ancillaries_luggage_cabin_baggage_text_additional_weight)
    private EJTextView cabinBaggageTextAdditionalWeight;

    @Nullable @InjectView(R.id.ancillaries_luggage_cabin_baggage_text_two)
    private EJTextView cabinBaggageTextTwo;

    @Nullable @InjectView(R.id.ancillaries_luggage_passenger_infant_text)
    private EJTextView ancillariesLuggagePassengerInfant;

    @Nullable @InjectView(R.id.ancillaries_luggage_passenger_infant_text_2)
    private EJTextView ancillariesLuggagePassengerInfant2;

    @Nullable @InjectView(R.id.hold_luggage_price)
    private EJTextView holdLuggagePrice;

    /**
     * Cached in initPage and compared in updateMaximumReached, so it must be set before the first
     * count change reaches this activity.
     */
    private int maxBagsPerBooking;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_luggage);
        // The fragment comes from the inflated layout, so this lookup only works after
        // setContentView.
        HoldLuggageFragment fragment =  (HoldLuggageFragment) getFragmentManager().findFragmentById(R.id.holdLuggageFragment);
        fragment.render(getBookingModel().getBookingOptions());
        fragment.hideHeader();
        initPage();
    }

    private void initPage() {
        maxBagsPerBooking = getBaggageInfo().getMaxBagsPerBooking();
        initBackButton();
        initCabinBaggageTextViews();
        initAncillariesLuggagePassengerInfant();
    }

    private void initCabinBaggageTextViews() {
        int maxBagsPerPax = getBaggageInfo().getMaxBagsPerPax();
        // maxBagsPerPax fills the format argument of the string resource, and Html.fromHtml
        // renders any markup in the resources as styled text.
        cabinBaggageTextOne.setText(Html.fromHtml(getResources().getString(R.string.ancillaries_luggage_cabin_baggage_text_one, maxBagsPerPax)));
        cabinBaggageTextAdditionalWeight.setText(Html.fromHtml(getResources().getString(R.string.ancillaries_luggage_cabin_baggage_text_additional_weight)));
        cabinBaggageTextTwo.setText(Html.fromHtml(getResources().getString(R.string.ancillaries_luggage_cabin_baggage_text_two)));
    }

    private void initAncillariesLuggagePassengerInfant() {
        boolean hasInfant = false;
        // When reservation details exist, the actual passenger list decides and the loop stops at
        // the first infant. Otherwise the infant count entered in the search form decides, where
        // any value above zero counts.
        if (getBookingModel().getReservationDetails() != null) {
            List<TPassenger> passengers = getBookingModel().getReservationDetails().getReservation().getReservation().getPassengers();
            for (TPassenger passenger : passengers) {
                if (passenger.getPaxType() == TPassengerType.INFANT) {
                    hasInfant = true;
                    break;
                }
            }
        } else {
            hasInfant = getBookingModel().getSearchCriteria().getForm().getNumInfants() > 0;
        }
        // Both infant texts always share one visibility: VISIBLE when an infant was found, GONE
        // otherwise.
        ancillariesLuggagePassengerInfant.setVisibility(hasInfant ? View.VISIBLE : View.GONE);
        ancillariesLuggagePassengerInfant2.setVisibility(hasInfant ? View.VISIBLE : View.GONE);
    }

    private TEJBaggageInfo getBaggageInfo() {
        return getBookingModel().getBookingOptions().getBaggageInfo();
    }

    private void initBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveResult();
                finish();
            }
        });
    }


    /**
     * The result must be set before the activity closes, which is why both exit paths call this
     * first.
     */
    final void saveResult() {
        Intent intent = new Intent();
        intent.putExtra("focus", true);
        setResult(RESULT_OK, intent);
    }

    private TCurrency getPricePerBag() {
        return getBaggageInfo().getPricePerBag();
    }

    private void updateProgress(final int numberOfSelectedBags) {
        progressBar.setProgress(numberOfSelectedBags);
    }


    @Override
    public void onBackPressed() {
        saveResult();
        // super.onBackPressed finishes the activity, so saveResult has to run before it.
        super.onBackPressed();
    }

    @Override
    public void onNumberChanged(final int count) {
        // The form is updated first, so the stored baggage count matches what the price display
        // then shows.
        getBookingModel().getBookingOptions().getForm().setBaggage(count);
        updateCost(count);
    }

    private void updateCost(final int selected) {
        currencyView.setCurrency(getPricePerBag().getCode(), totalCostOfSelectedBags(selected));
        updateProgress(selected);
        updateMaximumReached(selected);
    }

    private void updateMaximumReached(final int count) {
        // INVISIBLE keeps the marker's layout space. With a maximum of 10, a count of 9 hides it
        // and a count of 10 shows it.
        maximumReached.setVisibility(count < maxBagsPerBooking ? View.INVISIBLE : View.VISIBLE);
    }

    private double totalCostOfSelectedBags(final int selected) {
        // Only bags above the booking minimum are priced. With a price of 20, a minimum of 1 and 3
        // selected, the total is 20 * (3 - 1) = 40.
        return getPricePerBag().getAmount() * (selected - getBaggageInfo().getMinBagsPerBooking());
    }
}
