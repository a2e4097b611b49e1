/*
 * Binds one booked-flight card to its presenter. The constructor hands this object to a new
 * ViewBookingItemPresenterImpl, and populate passes each component and its index to that
 * presenter. The presenter then calls back the methods below to render the card and to show, hide,
 * enable or style its buttons and disruption header. Taps are not handled here but forwarded to
 * the OnBookingItemViewListener, with the arguments captured when each click handler was
 * registered. Every method looks up its widget by id on each call instead of keeping references.
 */
package com.ixrerex.easyjet.ui.viewbooking.item.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.ui.viewbooking.OnBookingItemViewListener;
import com.ixrerex.easyjet.ui.viewbooking.item.presenter.ViewBookingItemPresenter;
import com.ixrerex.easyjet.ui.viewbooking.item.presenter.ViewBookingItemPresenterImpl;
import com.ixrerex.easyjet.ui.widget.MyFlightItem;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;

public class ViewBookingItem extends MyFlightItem implements ViewBookingItemView {

    /**
     * Decides what the card shows; it is built once in the constructor, so every populate call
     * reaches the same presenter with the flags given at construction.
     */
    final ViewBookingItemPresenter presenter;
    /**
     * Target of every tap and navigation request the card forwards; the click handlers below read
     * this field when they fire.
     */
    final OnBookingItemViewListener listener;

    public ViewBookingItem(View v, OnBookingItemViewListener onBookingItemViewListener, Context context,
                           boolean showOfflineVersion, BookingModel model, Booking booking, boolean onlineOnInitialization) {
        // Must run first, because every widget lookup below goes through the view and context the
        // superclass holds.
        super(v, context);
        listener = onBookingItemViewListener;
        // The presenter receives this object as its view, so it can call back any method of
        // ViewBookingItemView; the flags, model and booking are only passed on and never read in
        // this class.
        presenter = new ViewBookingItemPresenterImpl(this, showOfflineVersion, model, booking, onlineOnInitialization);
    }

    public void populate(final Component cmp, int index) {
        // The transfer and refund handlers take an index and forward it to the listener unchanged.
        presenter.populate(cmp, index);
    }

    // Shows the disruption header with an info icon that opens the given info page when tapped.
    private void showDisruptionHeaderWithLink(int headerText, final String infoPageName) {
        // headerText is a string resource id. The header is made visible with the shared info
        // drawable in the right-hand compound slot. Each call replaces the previous click handler,
        // so the last page name set is the one opened.
        TextView headerTextView = (TextView) view.findViewById(R.id.flightDisruptionHeader);
        headerTextView.setText(headerText);
        headerTextView.setVisibility(View.VISIBLE);
        headerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, info, null);
        headerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header tap always passes the read-only flag as the string "false".
                listener.goToDisruptionInfo(infoPageName, "false");
            }
        });
    }

    @Override
    public void renderCmp(Component component) {
        // Delegates to MyFlightItem.render, which fills the date, airports, times, flight number
        // and terminals from the component.
        super.render(component);
    }

    @Override
    public void setStandbyButtonAsVisible() {
        view.findViewById(R.id.flightStandbyBtn).setVisibility(View.VISIBLE);
    }

    @Override
    public void setStandbyMessageAsVisible() {
        view.findViewById(R.id.flightStandbyMessage).setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransferFlightButtonAsVisible() {
        // flightModifyBtn is the single button behind all the transfer methods, and also behind
        // hideChangeFlightButton and isChangeFlightButtonEnabled, so "transfer" and "change
        // flight" refer to the same control.
        EJButton button = (EJButton) view.findViewById(R.id.flightModifyBtn);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransferFlightButtonAsDisable() {
        EJButton button = (EJButton) view.findViewById(R.id.flightModifyBtn);
        // Only disables; visibility and styling come from the other transfer methods, and
        // isChangeFlightButtonEnabled reads this state back.
        button.setEnabled(false);
    }


    @Override
    public void setTransferFlightButtonBackgroundYellow() {
        EJButton button = (EJButton) view.findViewById(R.id.flightModifyBtn);
        // Applies the background_button_disabled drawable; this changes only the look, not whether
        // the button responds to taps.
        button.setBackgroundResource(R.drawable.background_button_disabled);
    }

    @Override
    public void setTransferFlightButtonTextColorOrange() {
        EJButton button = (EJButton) view.findViewById(R.id.flightModifyBtn);
        button.setTextColor(context.getResources().getColor(R.color.primaryOrange));
    }

    @Override
    public void setTransferFlightButtonCompoundDrawableArrow() {
        EJButton button = (EJButton) view.findViewById(R.id.flightModifyBtn);
        // Puts the arrow in the right-hand slot; the zeros mean no drawable on the left, top and
        // bottom.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_orange, 0);
    }

    @Override
    public void registerListenerToTransferFlightButton(final Component cmp, final boolean isDisrupted, final int index) {
        EJButton btn = (EJButton) view.findViewById(R.id.flightModifyBtn);
        // cmp, isDisrupted and index are fixed when the handler is set, so the presenter must
        // register again for a tap to carry new values.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTransferFlightClicked(cmp, isDisrupted, index);
            }
        });
    }

    @Override
    public void setRefundFlightButtonAsVisible() {
        EJButton button = (EJButton) view.findViewById(R.id.flightRefundBtn);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void registerListenerToRefundFlightButton(final int index) {
        EJButton btn = (EJButton) view.findViewById(R.id.flightRefundBtn);
        // The refund tap reports only the index captured here.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRequestRefundClicked(index);
            }
        });
    }

    @Override
    public void goToDisruptionInfo(String infoPageName, String isReadOnly) {
        // Lets the presenter open a disruption info page with its own read-only flag, separate
        // from the header tap, which always sends "false".
        listener.goToDisruptionInfo(infoPageName, isReadOnly);
    }

    @Override
    public void showToastOffline() {
        // Uses the context given at construction and shows the general not-available message for
        // the short duration.
        Toast.makeText(context, context.getString(R.string.view_booking_not_available_general), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isChangeFlightButtonEnabled() {
        EJButton btn = (EJButton) view.findViewById(R.id.flightModifyBtn);
        // Reads the enabled state of flightModifyBtn, which only setTransferFlightButtonAsDisable
        // changes in this class.
        return btn.isEnabled();
    }

    @Override
    public void showDisruptionHeader(DisruptionHeaderType headerTypeType) {
        // NOTICE opens info page disrupt1 and FLIGHT_CANCELLED opens disrupt3. EMPTY has no case,
        // so it leaves the header as it is; hideDisruptionHeader is what removes it.
        switch (headerTypeType) {
            case NOTICE:

                showDisruptionHeaderWithLink(R.string.disruption_change_flight_message, "disrupt1");
                break;
            case FLIGHT_CANCELLED:

                showDisruptionHeaderWithLink(R.string.disruption_flight_cancelled, "disrupt3");
                break;
        }

    }

    @Override
    public void hideDisruptionHeader() {
        TextView headerTextView = (TextView) view.findViewById(R.id.flightDisruptionHeader);
        // GONE, not INVISIBLE, so the header takes no space in the card.
        headerTextView.setVisibility(View.GONE);
    }

    @Override
    public void showDisruptionUrl(String disruptionUrl) {
        listener.showDisruptionUrl(disruptionUrl);
    }

    @Override
    public void showManageDisruptionButton(final Flight flight) {
        EJButton manageDisruptionButton = (EJButton) view.findViewById(R.id.flightDisruptionMoreInfoBtn);
        // Shows the button and binds the flight in one step; hideManageDisruptionButton later
        // changes only visibility and keeps this handler.
        manageDisruptionButton.setVisibility(View.VISIBLE);
        manageDisruptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDisruptionClicked(flight);
            }
        });
    }

    @Override
    public void hideManageDisruptionButton() {
        EJButton button = (EJButton) view.findViewById(R.id.flightDisruptionMoreInfoBtn);
        button.setVisibility(View.GONE);
    }

    @Override
    public void setManageDisruptionButtonEnabled(boolean enabled) {
        EJButton button = (EJButton) view.findViewById(R.id.flightDisruptionMoreInfoBtn);
        // Enabled state is separate from visibility, so a hidden button keeps whatever state was
        // set last.
        button.setEnabled(enabled);
    }

    @Override
    public void hideChangeFlightButton() {
        EJButton btn = (EJButton) view.findViewById(R.id.flightModifyBtn);
        btn.setVisibility(View.GONE);
    }

    @Override
    public void showRefundLabel() {
        // Creates a new label on each call and tags it so hideRefundLabel can find it; two calls
        // give two labels.
        EJTextView textView = new EJTextView(view.getContext());
        textView.setText(R.string.view_booking_not_refundable_card_ejplus);
        textView.setTag("refundLabel");

        ViewGroup parent = (ViewGroup) view.findViewById(R.id.flightAlertBox);
        parent.addView(textView, LP.horizontal().margins(0, 5, 0, 5));
    }

    @Override
    public void hideRefundLabel() {
        ViewGroup parent = (ViewGroup) view.findViewById(R.id.flightAlertBox);
        // findViewWithTag returns the first match, so one call removes at most one label. A null
        // result means no label is shown, and nothing happens.
        View viewWithTag = parent.findViewWithTag("refundLabel");
        if (viewWithTag != null)
            parent.removeView(viewWithTag);
    }

    @Override
    public void hideRefundButton() {
        View btn = view.findViewById(R.id.flightRefundBtn);
        btn.setVisibility(View.GONE);
    }

    @Override
    public void hideFlightStatus() {
        View btn = view.findViewById(R.id.flightStatusBtn);
        btn.setVisibility(View.GONE);
    }

    @Override
    public void setFlightStatusButtonAsVisible() {
        View btn = view.findViewById(R.id.flightStatusBtn);
        btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFlightStatusButtonAsDisabled() {
        View btn = view.findViewById(R.id.flightStatusBtn);
        // Only disables the status button; nothing in this class enables it again.
        btn.setEnabled(false);
    }

    @Override
    public void registerListenerToFlightStatusButton(final Flight flight) {
        View btn = view.findViewById(R.id.flightStatusBtn);
        // The flight is fixed at registration, and the tap hands it to the listener's
        // onTrackFlightClicked.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTrackFlightClicked(flight);
            }
        });
    }

    @Override
    public void goToFlightTracker(TFlightInfoSearchForm flightInfoSearchForm) {
        listener.goToFlightTracker(flightInfoSearchForm);
    }
}
