/*
 * Specialises the availability screen for outbound flights. It logs the search when created,
 * treats the form's departure date as the start date, and writes the day the user selects back to
 * that departure date. When the trip is a return and the chosen departure falls after the return
 * date, the return date is moved forward to match. Its action bar adds a search action and a
 * currency action, which fetches the supported currencies and lets the user pick one from a
 * dialog.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.adapter.CurrencyAdapter;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.easyjet.analytics.EJAnalyticsTracker;
import com.ixrerex.m2plane.api.TAcceptedCurrenciesPO;

public class DepartureAvailabilityActivity extends AbstractAvailabilityActivity {

    public DepartureAvailabilityActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EJAnalyticsTracker.logNewFlightSearch(getBookingModel().getSearchCriteria().getForm());
    }

    final void showCurrencyDialogue(TAcceptedCurrenciesPO result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_select_currency));
        final CurrencyAdapter currencyAdapter = new CurrencyAdapter(this, R.layout.airport_listing_item, result.getAcceptedCurrencies());
        // A checked item of -1 leaves no currency preselected; tapping an item applies it and
        // closes the dialog at once.
        builder.setSingleChoiceItems(currencyAdapter, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSelectedCurrency((TCurrencyOption) currencyAdapter.getItem(which));
                dialog.dismiss();
            }
        });
        AlertDialog currencyDialogue = builder.create();
        // The list view is styled after create() and before show(), so rows are separated by a
        // one-pixel line in the divider colour.
        currencyDialogue.getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        currencyDialogue.getListView().setDividerHeight(1);
        currencyDialogue.show();
    }

    @Override
    protected TDate getStartDate() {
        return getAvailabilityForm().getDepartureDate();
    }

    @Override
    protected String getHeaderText()
    {
        return getString(R.string.departure_flights_header);
    }

    @Override
    protected void updateSelectedDate(int selectionOffset) {
        super.updateSelectedDate(selectionOffset);
        // The offset counts days from the form's current departure date, which is overwritten
        // below; for example, a departure on the 10th with offset 3 selects the 13th.
        TDate selectedDepartureDate = TUtils.plusDays(getStartDate(), selectionOffset);
        if (getAvailabilityForm().isReturnTrip()) {
            TDate originalReturnDate = getAvailabilityForm().getReturnDate();
            // With a return date of the 12th, the return is moved to the 13th so that it does not
            // fall before departure.
            if (selectedDepartureDate.getDate()>originalReturnDate.getDate()) {
                getAvailabilityForm().setReturnDate(selectedDepartureDate);
            }
        }
        getAvailabilityForm().setDepartureDate(selectedDepartureDate);
    }

    @Override
    protected void recoverPreviousDate(int daysAdded) {
        super.recoverPreviousDate(daysAdded);
        // Steps back from the current departure date by the same count; for example, the 15th with
        // daysAdded 2 restores the 13th.
        TDate previousSelectedDate = TUtils.plusDays(getStartDate(), -daysAdded);
        getAvailabilityForm().setDepartureDate(previousSelectedDate);
    }

    @Override
    protected void handleActionBar() {
        actionBar.addAction(EJUtils.getSearchIntentAction(this));
        actionBar.addAction(new ActionBar.Action() {
            @Override
            public void performAction(View view) {
                // The currency list is fetched asynchronously, and the dialog is shown only from
                // onSuccess.
                currencyService.getSupportedCurrencies(DepartureAvailabilityActivity.this, new AsyncCallbackAdapter<TAcceptedCurrenciesPO>(){
                    @Override
                    public void onSuccess(TAcceptedCurrenciesPO result) {
                        showCurrencyDialogue(result);
                    }
                }, true);
            }
            @Override
            public int getDrawable() {
                return R.drawable.ic_currency_change;
            }
        });

    }

    @Override
    protected String getLoadingText() {
        return getString(R.string.availability_message_loading);
    }

}
