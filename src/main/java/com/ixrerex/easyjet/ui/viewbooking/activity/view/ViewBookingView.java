/*
 * Contract for the booking screen that a presenter calls to set header and caption texts, switch
 * panels and buttons between visible, gone and disabled, fill in price and passenger rows, render
 * booking components, and open the check-in, passenger list, change and special-assistance flows.
 * Most methods come in show/hide or enable/disable pairs, so the caller sets each widget's state
 * explicitly. The outcome of retrieving a booking is reported through bookingSuccess or
 * bookingFailure.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.view;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;
import com.ixrerex.easyjet.manager.BookingRetrieveException;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.util.List;

public interface ViewBookingView {

    /**
     * Because it is negative, it cannot equal any zero-based component index.
     */
    public static final int ALL_COMPONENTS = -1;

    public void disableBookingItemsView();

    public void setUp();

    public void setPnrCaptionText(final String text);

    public void hideLoadingScreen();

    public void setSpecialAssistanceAreaAsVisible();

    public void setWarningTextAsVisible();

    public void setWarningTextForMultiLeg(final String warningText);

    public void setTextWarningTextReadOnlyDiverged();

    public void setTextEjHeaderL1();

    public void setTextEjHeaderL3();

    public void setEjHeaderOfflineText();

    public void setTotalPriceLabelText();

    public void removeComponents();

    public void addGrayTextViewToAdditionalItemsPanel(final String totalPriceText);

    public void addBlackTextViewToAdditionalItemsPanel(final String priceText);

    public void addTotalWeightText(final int totalWeight);

    public void addPassengerView(final String passengerName);

    public void goToNextStep(String pnrCode, String lastName, int bookingID, String status);

    public void cleatTextEjHeader();

    public void bookingSuccess();

    /**
     * The exception from the failed retrieval is passed through so the view can react to its
     * cause.
     */
    public void bookingFailure(BookingRetrieveException aException);

    public void goToSpecialAssistanceWebView();

    public void goToPassengerListActivity();

    /**
     * A single flag tells the view whether to open check-in for the departure.
     */
    public void goToCheckInFlow(boolean forDeparture);

    public void goToChangeFlowAPIS();

    public void goToChangeOptions();

    public void setRefundBookingAreaAsDisable();

    public void setRefundBookingAreaAsVisible();

    public void setShareAreaAsDisable();

    public void setShareAreaAsVisible();

    public void setApisButtonAsEnable();

    public void setApisButtonAsDisable();

    public void setApisAreaAsVisible();

    public void setApisAreaAsGone();

    public void setCheckInButtonEnable();

    public void setCheckInButtonDisable();

    public void setCheckinPanelAsVisible();

    public void setCheckinPanelAsGone();

    public void setPayNowButtonAsVisible();

    public void setPayNowButtonAsGone();

    public void setPayNowButtonAsDisable();

    public void setPaymentStatusText(String newTextViewValue);

    public void setAdditionalPriceAreaAsVisible();

    public void setAdditionalPriceAreaAsGone();

    public void setAdditionalItemsPanelAsGone();

    public void scrollToAdditionalItems();

    public void optionsFragmentUpdatePrice();

    /**
     * Together with the options object, the three flags tell the view whether options can be
     * added, whether they are shown with cost, and whether it is inside the change flow.
     */
    public void populateOptionsFragmentView(TEJBookingOptionsPO bookingOptions, boolean canAddOptions, boolean withCost, boolean fromChangeFlow);

    public void populateOptionsFragmentDisabledView();

    public void setOptionsFragmentViewAsVisible();

    public void setOptionsFragmentViewAsGone();

    public void setOptionsFragmentChangeFlow();

    public void setEarlierFlightPanelAsVisible();

    public void setEarlierFlightPriceText(EarlierFlightPrice earlierFlightPrice);

    public void setEarlierFlightPanelAsGone();

    public void setEarlierFlightBodyText();

    public void loadGetYourGuideTours(GetYourGuideRestObject toursPO);

    public void clearBooking();

    public void checkInButtonRegisterOnClickListenerCheckIn();

    public void checkInButtonRegisterOnClickListenerPassengerList();

    public void registerPriceChangeListener();

    /**
     * Besides the component list and the index of the current component, it takes the same kinds
     * of value the item presenter's constructor takes (a BookingModel, a Booking and an
     * online-at-start flag), which is everything needed to build each item.
     */
    public void renderComponents(List<Component> components, int currentComponent, boolean isMMB, boolean unsettedComponentsEnabled, BookingModel bookingModel, Booking reservation, boolean onlineOnInit);

    public void renderPartnersBookings(Booking reservation);

    public void smoothScrollToScrollView();

    public void earlierFlightDisclaimerWrapperAsVisible();

    public void finishActivity();

    /**
     * Names the places the screen can be entered from; the interface attaches no behaviour to
     * them.
     */
    public enum From {
        FROM_PAYMENT, FROM_CLASH, FROM_SEATSELECTION_CANCELLED, FROM_SEATSELECTION, FROM_AUTH_BACK_BUTTON, FROM_AUTH_TIMEOUT
    }
}
