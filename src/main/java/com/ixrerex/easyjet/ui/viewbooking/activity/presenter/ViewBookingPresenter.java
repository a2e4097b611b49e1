/*
 * Presenter contract for the view-booking screen. The view forwards button clicks, lifecycle
 * events such as resume, new intent and destroy, and returns from other screens to it, while the
 * presenter loads the booking by pnr and reports currency, price changes and APIS completion.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.presenter;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingView.From;

public interface ViewBookingPresenter {

	String getCurrencyCode();

	void isCreditMarket(BookingModel booking);

	boolean isApisComplete();

	void onClickApisButton();

	void onClickPayNowButton();

	void onWrappedFeesDisplaySet(boolean disruptionHeaderDisplayed, boolean enabled);

	void onClickCheckIn();

	void loadGetYourGuideTours();

    void onClickCheckInPassengerList();

	void onClickButtonSpecialAssistance();

	void priceChanged(TCurrency newPrice);

	void requestBooking(String pnr, boolean isManualFlow);

	void requestToForwardToScreen(int screenId, String pnr);

	/**
	 * From tells the presenter which screen the user came back from.
	 */
	void onScreenResultBackFrom(From from);

	void onResume(final boolean screenResumed);

	void onClickRefundFullBookingButton();

	void renderOfflineLayout();

	void onNewIntent();

	void onDestroy();
}
