/*
 * Fills the view fields of a BoardingPassFragment from its inflated layout, and later clears them.
 * bind looks up each view by its numeric id under the given source, casts it to the field's type
 * and stores it on the target. It then attaches a click listener that sends taps on one more view
 * to the fragment's infoButtonPress. unbind sets every field that bind assigned back to null. bind
 * must run after the layout exists and before the fragment reads any of these fields, so the
 * fragment calls it straight after inflating its layout.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder is typed on T so it also accepts subclasses of the fragment. The fields it writes are
 * package-private in the fragment, which lets this class, in the same package, assign them
 * directly.
 */
public class BoardingPassFragment$$ViewBinder<T extends BoardingPassFragment> implements ViewBinder<T> {
	/**
	 * Each field is bound in two steps. findRequiredView locates the view under source and fails,
	 * reporting the quoted description, if the view is absent. castView then converts it to the
	 * field's declared type and fails with the same description if the view is of another class.
	 * Here source is the inflated root view passed in by the fragment.
	 */
	@Override public void bind(final Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and nothing reads it after the following cast, so
		// only its latest value matters.
		View view;
		view = (View) finder.findRequiredView(source, 2131689753, "field 'checkinPaxMessage'");
		target.checkinPaxMessage = (TextView) finder.castView(view, 2131689753, "field 'checkinPaxMessage'");
		view = (View) finder.findRequiredView(source, 2131689752, "field 'checkinPaxTitle'");
		target.checkinPaxTitle = (TextView) finder.castView(view, 2131689752, "field 'checkinPaxTitle'");
		view = (View) finder.findRequiredView(source, 2131689750, "field 'checkinPaxWrapper'");
		// This one is cast to ViewGroup rather than TextView because the fragment only shows it,
		// as the container around the check-in title and message.
		target.checkinPaxWrapper = (ViewGroup) finder.castView(view, 2131689750, "field 'checkinPaxWrapper'");
		view = (View) finder.findRequiredView(source, 2131689756, "field 'gateCloseTime'");
		target.gateCloseTime = (TextView) finder.castView(view, 2131689756, "field 'gateCloseTime'");
		view = (View) finder.findRequiredView(source, 2131689757, "field 'originAirportNameText'");
		target.originAirportNameText = (TextView) finder.castView(view, 2131689757, "field 'originAirportNameText'");
		view = (View) finder.findRequiredView(source, 2131689759, "field 'originAirportCodeText'");
		target.originAirportCodeText = (TextView) finder.castView(view, 2131689759, "field 'originAirportCodeText'");
		view = (View) finder.findRequiredView(source, 2131689761, "field 'originTerminalNameText'");
		target.originTerminalNameText = (TextView) finder.castView(view, 2131689761, "field 'originTerminalNameText'");
		view = (View) finder.findRequiredView(source, 2131689763, "field 'originDepartureTimeText'");
		target.originDepartureTimeText = (TextView) finder.castView(view, 2131689763, "field 'originDepartureTimeText'");
		view = (View) finder.findRequiredView(source, 2131689758, "field 'destinationAirportNameText'");
		target.destinationAirportNameText = (TextView) finder.castView(view, 2131689758, "field 'destinationAirportNameText'");
		view = (View) finder.findRequiredView(source, 2131689760, "field 'destinationAirportCodeText'");
		target.destinationAirportCodeText = (TextView) finder.castView(view, 2131689760, "field 'destinationAirportCodeText'");
		view = (View) finder.findRequiredView(source, 2131689762, "field 'destinationTerminalNameText'");
		target.destinationTerminalNameText = (TextView) finder.castView(view, 2131689762, "field 'destinationTerminalNameText'");
		view = (View) finder.findRequiredView(source, 2131689764, "field 'destinationArrivalTimeText'");
		target.destinationArrivalTimeText = (TextView) finder.castView(view, 2131689764, "field 'destinationArrivalTimeText'");
		view = (View) finder.findRequiredView(source, 2131690426, "field 'mGateCloseMessage'");
		// The fragment shows or hides this according to whether the presenter returns any
		// gate-close message ids.
		target.mGateCloseMessage = (TextView) finder.castView(view, 2131690426, "field 'mGateCloseMessage'");
		view = (View) finder.findRequiredView(source, 2131689777, "field 'special_assistance'");
		// Bound as a LinearLayout because the fragment only switches it to visible when special
		// assistance is confirmed.
		target.special_assistance = (LinearLayout) finder.castView(view, 2131689777, "field 'special_assistance'");
		view = (View) finder.findRequiredView(source, 2131689774, "field 'pnr'");
		target.pnr = (TextView) finder.castView(view, 2131689774, "field 'pnr'");
		view = (View) finder.findRequiredView(source, 2131689766, "field 'boardingPassNumber'");
		target.boardingPassNumber = (TextView) finder.castView(view, 2131689766, "field 'boardingPassNumber'");
		view = (View) finder.findRequiredView(source, 2131689723, "field 'paxName'");
		target.paxName = (TextView) finder.castView(view, 2131689723, "field 'paxName'");
		view = (View) finder.findRequiredView(source, 2131689767, "field 'infantStatus'");
		target.infantStatus = (TextView) finder.castView(view, 2131689767, "field 'infantStatus'");
		view = (View) finder.findRequiredView(source, 2131689771, "field 'seatNumber'");
		target.seatNumber = (TextView) finder.castView(view, 2131689771, "field 'seatNumber'");
		view = (View) finder.findRequiredView(source, 2131689770, "field 'seatIcon'");
		target.seatIcon = (ImageView) finder.castView(view, 2131689770, "field 'seatIcon'");
		view = (View) finder.findRequiredView(source, 2131689773, "field 'barcodeImage'");
		target.barcodeImage = (ImageView) finder.castView(view, 2131689773, "field 'barcodeImage'");
		view = (View) finder.findRequiredView(source, 2131689755, "field 'logoLabel'");
		// The fragment looks up R.id.logo_label again right after binding, so the field ends up
		// holding whatever that later lookup returns.
		target.logoLabel = (ImageView) finder.castView(view, 2131689755, "field 'logoLabel'");
		view = (View) finder.findRequiredView(source, 2131689779, "field 'specialAssistanceCount'");
		target.specialAssistanceCount = (TextView) finder.castView(view, 2131689779, "field 'specialAssistanceCount'");
		view = (View) finder.findRequiredView(source, 2131689782, "field 'holdLuggage'");
		target.holdLuggage = (TextView) finder.castView(view, 2131689782, "field 'holdLuggage'");
		view = (View) finder.findRequiredView(source, 2131689785, "field 'fastTrack'");
		target.fastTrack = (TextView) finder.castView(view, 2131689785, "field 'fastTrack'");
		view = (View) finder.findRequiredView(source, 2131689788, "field 'speedyBoarding'");
		target.speedyBoarding = (TextView) finder.castView(view, 2131689788, "field 'speedyBoarding'");
		view = (View) finder.findRequiredView(source, 2131689791, "field 'boardAt'");
		target.boardAt = (TextView) finder.castView(view, 2131689791, "field 'boardAt'");
		view = (View) finder.findRequiredView(source, 2131689775, "field 'sequenceNumber'");
		target.sequenceNumber = (TextView) finder.castView(view, 2131689775, "field 'sequenceNumber'");
		view = (View) finder.findRequiredView(source, 2131689765, "field 'flightNumber'");
		target.flightNumber = (TextView) finder.castView(view, 2131689765, "field 'flightNumber'");
		// Fields declared as plain View skip castView, since the lookup already returns a View,
		// and the fragment only changes their visibility.
		target.standardBookingCabinbag = (View) finder.findRequiredView(source, 2131690428, "field 'standardBookingCabinbag'");
		target.flexiBookingCabinbag = (View) finder.findRequiredView(source, 2131690429, "field 'flexiBookingCabinbag'");
		view = (View) finder.findRequiredView(source, 2131690435, "field 'mHoldLuggageText'");
		target.mHoldLuggageText = (TextView) finder.castView(view, 2131690435, "field 'mHoldLuggageText'");
		target.bannerLayout = (View) finder.findRequiredView(source, 2131689796, "field 'bannerLayout'");
		view = (View) finder.findRequiredView(source, 2131689799, "field 'bannerButtonText'");
		target.bannerButtonText = (TextView) finder.castView(view, 2131689799, "field 'bannerButtonText'");
		target.standardBookingCabinBagText = (View) finder.findRequiredView(source, 2131690431, "field 'standardBookingCabinBagText'");
		target.priorityBookingCabinBagText = (View) finder.findRequiredView(source, 2131690432, "field 'priorityBookingCabinBagText'");
		// The fragment hides this column when the presenter reports a hold-luggage resource id of
		// 0.
		target.mLuggageDetailColumn = (View) finder.findRequiredView(source, 2131690434, "field 'mLuggageDetailColumn'");
		// This view is looked up only to attach its click handler, so no field keeps it. The
		// description names the method, so a missing view reports which handler could not be
		// attached.
		view = (View) finder.findRequiredView(source, 2131689792, "method 'infoButtonPress'");
		// DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step
		// has run, so a quick double tap calls infoButtonPress once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				// target is final in bind so that this anonymous listener can capture it. The
				// tapped view is passed on and becomes the anchor of the options popup.
				target.infoButtonPress(view);
			}
		});
	}

	/**
	 * Clears each field that bind set, in the same order, so the fragment no longer points at
	 * views of a layout that is being torn down. The click listener attached in bind is not
	 * removed here.
	 */
	@Override public void unbind(T target) {
		target.checkinPaxMessage = null;
		target.checkinPaxTitle = null;
		target.checkinPaxWrapper = null;
		target.gateCloseTime = null;
		target.originAirportNameText = null;
		target.originAirportCodeText = null;
		target.originTerminalNameText = null;
		target.originDepartureTimeText = null;
		target.destinationAirportNameText = null;
		target.destinationAirportCodeText = null;
		target.destinationTerminalNameText = null;
		target.destinationArrivalTimeText = null;
		target.mGateCloseMessage = null;
		target.special_assistance = null;
		target.pnr = null;
		target.boardingPassNumber = null;
		target.paxName = null;
		target.infantStatus = null;
		target.seatNumber = null;
		target.seatIcon = null;
		target.barcodeImage = null;
		target.logoLabel = null;
		target.specialAssistanceCount = null;
		target.holdLuggage = null;
		target.fastTrack = null;
		target.speedyBoarding = null;
		target.boardAt = null;
		target.sequenceNumber = null;
		target.flightNumber = null;
		target.standardBookingCabinbag = null;
		target.flexiBookingCabinbag = null;
		target.mHoldLuggageText = null;
		target.bannerLayout = null;
		target.bannerButtonText = null;
		target.standardBookingCabinBagText = null;
		target.priorityBookingCabinBagText = null;
		target.mLuggageDetailColumn = null;
	}
}
