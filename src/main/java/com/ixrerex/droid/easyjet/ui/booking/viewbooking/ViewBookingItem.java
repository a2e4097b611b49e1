/*
 * One flight of a viewed booking, acting as the view half of a presenter pair. It builds a
 * ViewBookingItemPresenterImpl from the booking data and forwards populate, clicks and onStop to
 * it. The presenter calls back the view methods to show, hide, enable or style the item's buttons
 * and labels. Navigation goes out through the OnBookingItemViewListener given by the host. The
 * network buttons use EJClickListener, which splits each click into online and offline branches,
 * and in all four of them the offline branch asks the listener to show the offline layout.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.ui.widget.MyFlightItem;

public class ViewBookingItem extends MyFlightItem implements ViewBookingItemView {

    /**
     * The host controller that receives navigation, disruption URLs and offline requests.
     */
    private final OnBookingItemViewListener onBookingItemViewListener;
    private final ViewBookingItemPresenter mPresenter;

    /**
     * Holds transfer_flight_button; the methods named TransferFlight and ChangeFlight all act on
     * this one cached button.
     */
    private EJButton changeButton;

    public ViewBookingItem(View flex, OnBookingItemViewListener onBookingItemViewListener,
                           Context context, boolean outbound,
                           BookingModel bookingModel, Booking booking,
                           boolean currencyFormatted, boolean isMultisector) {
        super(flex, context);
        this.onBookingItemViewListener = onBookingItemViewListener;
        // view comes from MyFlightItem and must be set by the super constructor before this
        // lookup.
        changeButton = ((EJButton) view.findViewById(R.id.transfer_flight_button));

        // The presenter is built after the listener and changeButton are assigned, so any view
        // method it calls already has them.
        mPresenter = new ViewBookingItemPresenterImpl(this, outbound,
                bookingModel, booking,
                currencyFormatted, isMultisector);
    }

    /**
     * The presenter decides which of the show, hide and register methods below get called for this
     * component.
     */
    public void populate(Component cmp, int cmpIndex) {
        mPresenter.populate(cmp, cmpIndex);
    }

    /**
     * Makes the disrupted header visible with the info icon on its right; a click hands
     * infoPageName to the presenter, not straight to the listener.
     */
    private void renderDisruptedText(int resId, final String infoPageName) {
        final TextView textView = ((TextView) view.findViewById(R.id.disruptedHeader));
        textView.setText(resId);
        textView.setVisibility(View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, INFO_DRAWABLE, null);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickDisruptedHeader(infoPageName);
            }
        });
    }

    @Override
    public void showDisruptionHeader(DisruptionHeaderType disruptionHeaderType, boolean isGuest) {
        // Picks the text and the info page key; for example, NOTICE for a guest gives
        // sc_disrupt1_header with "disrupt1.guest", and FLIGHT_CANCELLED for a non-guest gives
        // "disrupt3". Any other type leaves disruptionType null, so the header is left as it was
        // and is not hidden.
        int resId = 0;
        String disruptionType = null;
        if(disruptionHeaderType == DisruptionHeaderType.NOTICE) {
            resId = R.string.sc_disrupt1_header;
            disruptionType = "disrupt1";
        }else if(disruptionHeaderType == DisruptionHeaderType.FLIGHT_CANCELLED){
            resId = R.string.mybookings_disruptedflight_l3;
            disruptionType = "disrupt3";
        }

        if (disruptionType != null) {
            disruptionType = isGuest ? disruptionType + ".guest" : disruptionType;
            renderDisruptedText(resId, disruptionType);
        }
    }

    @Override
    public void hideDisruptionHeader() {
        final TextView textView = ((TextView) view.findViewById(R.id.disruptedHeader));
        textView.setVisibility(View.GONE);
    }

    @Override
    public void showDisruptionUrl(String url) {
        onBookingItemViewListener.showDisruptionUrl(url);
    }

    @Override
    public void showManageDisruptionButton(final Flight flight) {
        EJButton manageDisruptionButton = ((EJButton) view.findViewById(R.id.manage_disruption_button));
        manageDisruptionButton.setVisibility(View.VISIBLE);
        // flight is captured here, so the presenter gets the flight passed at registration.
        manageDisruptionButton.setOnClickListener(new EJClickListener() {
            @Override
            public void onOnlineClick() {
                mPresenter.onManageDisruption(flight);
            }

            @Override
            public void onOfflineClick() {
                onBookingItemViewListener.showOfflineLayout();
            }
        });
    }

    @Override
    public void hideManageDisruptionButton() {
        ((EJButton) view.findViewById(R.id.manage_disruption_button)).setVisibility(View.GONE);
    }

    @Override
    public void setManageDisruptionButtonEnabled(boolean isEnabled) {
        ((EJButton) view.findViewById(R.id.manage_disruption_button)).setEnabled(isEnabled);
    }

    @Override
    public void hideChangeFlightButton() {
        changeButton.setVisibility(View.GONE);
    }

    @Override
    public void showRefundLabel() {
        // A label is built in code and added on each call, with 5 margin above and below; the tag
        // is how hideRefundLabel finds it again.
        final EJTextView lbl = new EJTextView(view.getContext());
        lbl.setText(R.string.changeflight_refund_processed);
        lbl.setTag("refundLabel");
        ((ViewGroup) view.findViewById(R.id.flight_box_inner)).addView(lbl, LP.horizontal().margins(0, 5, 0, 5));
    }

    @Override
    public void hideRefundLabel() {
        final ViewGroup flightInner = ((ViewGroup) view.findViewById(R.id.flight_box_inner));
        // This is null when no label was added, and only the first view with the tag is removed.
        final View refundLbl = flightInner.findViewWithTag("refundLabel");
        if (refundLbl != null) {
            flightInner.removeView(refundLbl);
        }
    }

    @Override
    public void hideRefundButton() {
        view.findViewById(R.id.refund_flight_button).setVisibility(View.GONE);
    }

    @Override
    public void hideFlightStatus() {
        view.findViewById(R.id.check_flight_status_button).setVisibility(View.GONE);
    }

    @Override
    public void setFlightStatusButtonAsVisible() {
        view.findViewById(R.id.check_flight_status_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void registerListenerToFlightStatusButton(final Flight prime) {
        view.findViewById(R.id.check_flight_status_button)
                .setOnClickListener(new EJClickListener() {
                    @Override
                    public void onOnlineClick() {
                        mPresenter.onClickFlightStatusButton(prime);
                    }

                    @Override
                    public void onOfflineClick() {
                        onBookingItemViewListener.showOfflineLayout();
                    }
                });
    }

    @Override
    public void goToFlightTracker(FlightInfoSearchForm flightForm) {
        onBookingItemViewListener.goToFlightTracker(flightForm);
    }

    /**
     * Lets the presenter reach MyFlightItem's render for the component.
     */
    @Override
    public void renderCmp(Component cmp) {
        super.render(cmp);
    }

    @Override
    public void setStandbyButtonAsVisible() {
        view.findViewById(R.id.standby_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void setStandbyMessageAsVisible() {
        view.findViewById(R.id.standby_message).setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransferFlightButtonAsVisible() {
        changeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransferFlightButtonBackgroundYellow() {
        changeButton.setBackgroundResource(R.drawable.ej_yellowbutton_sel);
    }

    @Override
    public void setTransferFlightButtonTextColorOrange() {
        // The colour is read from resources through the item's context.
        changeButton.setTextColor(context.getResources().getColor(R.color.easyjet_text_orange));
    }

    @Override
    public void setTransferFlightButtonCompoundDrawableArrow() {
        // The zeros mean no drawable on the left, top or bottom; only the orange arrow on the
        // right is set.
        changeButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow_man_right_orange,0);

    }

    @Override
    public void setTransferFlightButtonAsDisable() {
        changeButton.setEnabled(false);
    }


    /**
     * cmp, isDisrupted and cmpIndex are captured now and passed unchanged to the listener on an
     * online click.
     */
    @Override
    public void registerListenerToTransferFlightButton(final Component cmp, final boolean isDisrupted, final int cmpIndex) {
        changeButton.setOnClickListener(new EJClickListener() {
            @Override
            public void onOnlineClick() {
                onBookingItemViewListener.goToTransferFlight(cmp, isDisrupted, cmpIndex);
            }

            @Override
            public void onOfflineClick() {
                onBookingItemViewListener.showOfflineLayout();
            }
        });
    }

    @Override
    public void setRefundFlightButtonAsVisible() {
        view.findViewById(R.id.refund_flight_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void registerListenerToRefundFlightButton(final int cmpIndex) {
        // cmpIndex tells the listener which component of the booking to refund.
        view.findViewById(R.id.refund_flight_button)
                .setOnClickListener(new EJClickListener() {
                    @Override
                    public void onOnlineClick() {
                        onBookingItemViewListener.goToRefund(cmpIndex);
                    }

                    @Override
                    public void onOfflineClick() {
                        onBookingItemViewListener.showOfflineLayout();
                    }
                });
    }

    @Override
    public void goToDisruptionInfo(String url, String disruptionFlow) {
        onBookingItemViewListener.goToDisruptionInfo(url, disruptionFlow);
    }

    @Override
    public void showToastOffline() {
        Toast.makeText(context, context.getString(R.string.error_networkunavailable), Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets the presenter read the enabled state of the cached change button.
     */
    @Override
    public boolean isChangeFlightButtonEnabled() {
        return changeButton.isEnabled();
    }

    @Override
    public void setFlightStatusButtonAsDisabled() {
        view.findViewById(R.id.check_flight_status_button).setEnabled(false);
    }

    /**
     * Both plane-icon methods set the same ImageView; outbound uses the default image and return
     * uses the left-facing one.
     */
    @Override
    public void showOutboundPlaneIcon() {
        ((ImageView) view.findViewById(R.id.flight_plane_icon_right)).setImageResource(R.drawable.plane_white_bg);
    }

    @Override
    public void showReturnPlaneIcon() {
        ((ImageView) view.findViewById(R.id.flight_plane_icon_right)).setImageResource(R.drawable.plane_white_bg_left);
    }

    /**
     * The host must call this so that the presenter's onStop runs.
     */
    @Override
    public void onStop() {
        mPresenter.onStop();
    }
}
