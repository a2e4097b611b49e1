/*
 * Drives the return-leg availability screen, reusing AbstractAvailabilityActivity's date-list
 * behaviour and writing each chosen date into the form's return date. onCreate builds an
 * AvailabilityPresenter with this activity as its view, giving it the airport pair and the locale.
 * Outside the change flow it then asks the presenter to check banner rules, and the presenter
 * reports back through showBanner. The presenter is created in onCreate and released in onDestroy,
 * so its lifetime matches the activity's.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import android.os.Bundle;
import android.view.View;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.ActionBarHelper;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;

public class ReturnAvailabilityActivity extends
        AbstractAvailabilityActivity implements AvailabilityView {

    /**
     * Set only in initPresenter during onCreate; onDestroy dereferences it, so it must be assigned
     * before the activity can be destroyed.
     */
    private AvailabilityPresenter presenter;

    public ReturnAvailabilityActivity() {
        super(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity has finished its own setup before the
        // presenter reads airports and locale from it.
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the superclass has torn down.
        presenter.onDestroy();
    }

    private void initPresenter() {
        presenter = new AvailabilityPresenterImpl(this);
        // The destination airport goes in the first argument slot and the origin in the second,
        // reversing the pair for the journey back.
        presenter.init(getDestinationAirportIata(), getOriginAirportIata(), getLocaleFromSettings());

        // In the change flow no banner check is requested, so showBanner is not triggered from
        // here.
        if(!changeFlow()){
            presenter.checkGoingOutBannerRules();
        }
    }

    @Override
    protected String getHeaderText() {
        return getString(R.string.availability_inbound);
    }

    @Override
    protected Date getStartDate() {
        // Besides returning the return date, each call posts the departure date under the
        // "Departure" key, formatted as dd-MM-yyyy with two-digit day and month.
        postDateToGtmDataLayer(getAvailabilityForm().getDepartureDate());
        return getAvailabilityForm().getReturnDate();
    }

    @Override
    protected void updateSelectedDate(int selectedDateIndex) {
        super.updateSelectedDate(selectedDateIndex);
        // Copies the date of the entry at the selected index into the form's return date, so the
        // form follows the visible selection; the index must be valid for availabilityLists.
        this.getAvailabilityForm().setReturnDate(availabilityLists.get(selectedDateIndex).getDate());
    }

    @Override
    protected void recoverPreviousDate(int selectedDateIndex) {
        super.recoverPreviousDate(selectedDateIndex);
        // Applies the same form update when an earlier selection is restored.
        Date formDate = this.availabilityLists.get(selectedDateIndex).getDate();
        this.getAvailabilityForm().setReturnDate(formDate);
    }

    @Override
    protected void handleActionBar() {
        ActionBarHelper.inflateNewSearchAction(actionBar, this);
    }

    @Override
    protected String getLoadingText() {
        return getString(R.string.availability_search_return);
    }

    private void postDateToGtmDataLayer(Date date) {
        String formattedDate = EJUtils.convertTDateFormatToString(date, "dd-MM-yyyy");
        postToGtmDatalayer("Departure", formattedDate);
    }

    @Override
    public void showBanner(GoingOutBannerInfo bannerInfo) {
        // A null bannerInfo leaves the banner view in the state the layout already gave it.
        if (bannerInfo != null) {
            textGoingoutBanner.setText(bannerInfo.getInfo().getMessageByLocale(getLocaleFromSettings()).getTitle());
            viewGoingoutBanner.setVisibility(View.VISIBLE);
            // The locale message is looked up again at click time, and its URL is opened with an
            // empty title.
            viewGoingoutBanner.setOnClickListener(view ->
                    GenericWebviewActivity.loadContent(this, "", bannerInfo.getInfo().getMessageByLocale(getLocaleFromSettings()).getURL())
            );
        }
    }
}
