/*
 * Shows outbound availability for a new search. It creates a presenter for the origin and
 * destination airports and the locale setting, and outside the change flow that presenter may show
 * a banner through showBanner. Selecting a date writes it into the shared availability form and
 * pulls a return date forward when needed. The action bar gains a currency picker that calls
 * setSelectedCurrency. If the booking model or its search criteria is missing on create, the
 * activity finishes and no presenter is made.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AcceptedCurrenciesPO;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.ActionBarHelper;
import com.ixrerex.droid.easyjet.ui.booking.CurrencyAdapter;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;

import java.util.Objects;

public class DepartureAvailabilityActivity extends AbstractAvailabilityActivity implements AvailabilityView {

	private AvailabilityPresenter presenter;

	public DepartureAvailabilityActivity() {
		super(0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getBookingModel() != null && getBookingModel().getSearchCriteria() != null) {
			EJAnalyticsTracker.logNewFlightSearch(getBookingModel().getSearchCriteria().getForm());
			initPresenter();
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is still null when onCreate finished early, hence the check.
		if(presenter != null) {
			presenter.onDestroy();
		}
	}
	
	private void initPresenter() {
		presenter = new AvailabilityPresenterImpl(this);
		presenter.init(getOriginAirportIata(), getDestinationAirportIata(), getLocaleFromSettings());
		// Banner rules are checked only outside the change flow.
		if(changeFlow() == false) {
			presenter.checkGoingOutBannerRules();
		}
	}

	@Override
	protected Date getStartDate() {
		// Any NullPointerException while reading the departure date, for example from a null form,
		// finishes the activity and yields null, so callers must cope with a null start date.
		try {
			return getAvailabilityForm().getDepartureDate();
		} catch (NullPointerException e) {
			finish();
			return null;
		}
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.availability_outbound);
	}

	@Override
	protected String getLoadingText(){ return getString(R.string.common_searching); }

	@Override
	protected void updateSelectedDate(int position) {
		super.updateSelectedDate(position);
		Date departureDate = availabilityLists.get(position).getDate();

		// Example: a departure of 12 against a return of 10 moves the return to 12, while a return
		// of 14 is left alone. The return is adjusted before the departure is stored.
		if (getAvailabilityForm().getReturnTrip()) {
			Date returnDate = getAvailabilityForm().getReturnDate();
			// outbound date was set to a later date than return so set the return this new date
			if (departureDate.getDate() > returnDate.getDate()) {
				getAvailabilityForm().setReturnDate(departureDate);
			}
		}

		getAvailabilityForm().setDepartureDate(departureDate);
	}

	@Override
	protected void recoverPreviousDate(int position) {
		super.recoverPreviousDate(position);
		// Guards against a position past the end, e.g. size 3 and position 3, in which case the
		// form keeps its old date.
		if ((!availabilityLists.isEmpty()) && (availabilityLists.size() > position)) {
			Date departureDate = availabilityLists.get(position).getDate();
			getAvailabilityForm().setDepartureDate(departureDate);
		}
	}

	@Override
	protected void handleActionBar() {
		ActionBarHelper.inflateNewSearchAction(actionBar, this);
		ActionBar.ActionItem currencyAction = new ActionBar.ActionItem() {

			@Override
			public void performAction(View view) {
				AcceptedCurrenciesPO acceptedCurrencies = CurrencyUtil.getSupportedCurrencies();
				showCurrencyDialogue(acceptedCurrencies);
			}

			@Override
			public int getDrawable() {
				return R.drawable.ej_actionbar_currency;
			}
			
		};
		actionBar.addAction(currencyAction);
		// The action object itself is the view's tag, so the view is found by it to attach the
		// accessibility label.
		actionBar.findViewWithTag(currencyAction).setContentDescription(getString(R.string.accessibility_actionbar_currency_label));
	}

	private void showCurrencyDialogue(AcceptedCurrenciesPO acceptedCurrencies) {
		CurrencyAdapter currencyAdapter = new CurrencyAdapter(this, R.layout.currency_select_item, acceptedCurrencies.getAcceptedCurrencies());

		final AlertDialog.Builder currencyDialog = new AlertDialog.Builder(this);
		currencyDialog.setTitle(getString(R.string.selectcurrency_title));
		// The -1 leaves no currency pre-checked. A pick passes the adapter's item to
		// setSelectedCurrency and then closes the dialog; a null item throws from requireNonNull
		// before the dismiss.
		currencyDialog.setSingleChoiceItems(currencyAdapter, -1, (dialog, which) -> {
			setSelectedCurrency(Objects.requireNonNull(currencyAdapter.getItem(which)));
			dialog.dismiss();
		});
		currencyDialog.create().show();
	}

	@Override
	public void showBanner(final GoingOutBannerInfo goingOutBannerInfo) {
		// A null banner leaves the banner view untouched. Otherwise the title and the link both
		// come from the message for the current locale setting, and the link is looked up again at
		// click time.
		if(goingOutBannerInfo != null) {
			textGoingoutBanner.setText(goingOutBannerInfo.getInfo().getMessageByLocale(getLocaleFromSettings()).getTitle());
			viewGoingoutBanner.setVisibility(View.VISIBLE);
			viewGoingoutBanner.setOnClickListener(view -> GenericWebviewActivity.loadContent(this, "", goingOutBannerInfo.getInfo().getMessageByLocale(getLocaleFromSettings()).getURL()));
		}
	}
}
