/*
 * Provides the return-flight availability screen for a new search, passing 1 to the
 * AbstractAvailabilityActivity constructor. The calendar is anchored on the form's return date,
 * and each read also posts the departure date to the GTM data layer. Changing or restoring the
 * selected day shifts the return date by a day offset. The up action leads back to the search
 * screen.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJUtils;

public class ReturnAvailabilityActivity extends AbstractAvailabilityActivity {

    public ReturnAvailabilityActivity() {
        super(1);
    }

    @Override
    protected String getHeaderText() {
        return getString(R.string.choose_flight_again_return);
    }

    @Override
    protected TDate getStartDate() {
        // This posts on every call, including the calls made from updateSelectedDate and
        // recoverPreviousDate.
        postDateToGtmDataLayer(getAvailabilityForm().getDepartureDate());
        return getAvailabilityForm().getReturnDate();
    }

    @Override
    protected void updateSelectedDate(int selectedOffet) {
        super.updateSelectedDate(selectedOffet);
        // The offset is added to the current return date. For example, a return date of the 10th
        // with offset 2 becomes the 12th.
        getAvailabilityForm().setReturnDate(TUtils.plusDays(getStartDate(), selectedOffet));
    }

	@Override
	protected void recoverPreviousDate(int daysAdded) {
		super.recoverPreviousDate(daysAdded);
		// This undoes the shift by subtracting: a return date of the 12th with daysAdded 2 goes
		// back to the 10th.
		TDate previousSelectedDate = TUtils.plusDays(getStartDate(), -daysAdded);
		getAvailabilityForm().setReturnDate(previousSelectedDate);
	}

	@Override
    protected void handleActionBar() {
        actionBar.setUpIntent(EJUtils.getSearchIntentAction(this));
    }

    @Override
    protected String getLoadingText() {
        return getString(R.string.flight_searching_dialog_message);
    }

    private void postDateToGtmDataLayer(TDate mDate) {
        // The date is sent under the "Departure" key in dd-MM-yyyy form.
        postToGtmDatalayer("Departure", EJUtils.convertTDateFormatToString(mDate, "dd-MM-yyyy"));
    }
}
