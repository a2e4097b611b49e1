/*
 * Displays a retrieved booking as the passive view of a ViewBookingPresenterImpl. onCreate binds
 * every widget in setUp and only then builds the presenter from intent extras, the stored
 * registration id and the current connectivity, so widget fields are set before the presenter can
 * drive them. The presenter then calls the many small show, hide, enable and text methods here,
 * and lifecycle events such as resume, new intent, activity result, destroy and wrapped-fees
 * display are passed back to it. Navigation methods copy the booking identity extras (pnr,
 * lastname, imported flag) into new intents and hand them to ControlFlow or startActivity.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.options.BookingOptionsFragment;
import com.ixrerex.droid.easyjet.ui.booking.options.OfflineBehaviourListener;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.flighttracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.cache.booking.BookingCacheRealm;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.easyjet.manager.BookingRetrieveException;
import com.ixrerex.easyjet.ui.carousel.CarouselConfiguration;
import com.ixrerex.easyjet.ui.fragment.ExternalAncillariesFragment;
import com.ixrerex.easyjet.ui.viewbooking.OnBookingItemViewListener;
import com.ixrerex.easyjet.ui.viewbooking.PassengerListActivity;
import com.ixrerex.easyjet.ui.viewbooking.activity.presenter.ViewBookingPresenter;
import com.ixrerex.easyjet.ui.viewbooking.activity.presenter.ViewBookingPresenterImpl;
import com.ixrerex.easyjet.ui.viewbooking.item.view.ViewBookingItem;
import com.ixrerex.m2plane.api.TAirComponentPricingTable;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.text.MessageFormat;
import java.util.List;
import java.util.Timer;

/**
 * Also listens for offline-mode and booking-item events; presenter is only assigned when onCreate
 * finds a non-null intent, so every method that forwards to it assumes that path was taken.
 */
public class ViewBookingActivity extends BookingActivity implements OfflineBehaviourListener, OnBookingItemViewListener,
        ViewBookingView {

    /**
     * Key for the booking reference; other methods read and write the literal "pnr" and
     * "lastname", which must stay equal to these constants.
     */
    public static final String INTENT_EXTRA_PNR = "pnr";
    public static final String INTENT_EXTRA_LASTNAME = "lastname";

    /**
     * Read in onActivityResult to tell a cancelled seat selection from a completed one; the
     * cancelled key is checked first there.
     */
    public static final String INTENT_EXTRA_SEATSELECTION_CANCELLED = "seatselectioncancelled";
    public static final String INTENT_EXTRA_SEATSELECTION = "seatselection";
    /**
     * When true on the launch intent, scrollToAdditionalItems schedules a scroll to the options
     * area.
     */
    public static final String INTENT_EXTRA_TO_SEAT_SELECTION = "toseatselection";
    /**
     * Carries the component position into the change flow intent built by goToTransferFlight.
     */
    public static final String INTENT_EXTRA_COMPONENT_IDX = "cmpidx";

    public static final String INTENT_EXTRA_IS_RETURN_FLIGHT = "isReturnFlight";

    /**
     * Extras that goToTransferFlight fills from the chosen component's first flight and departure
     * date.
     */
    public static final String DESTINATION_IATA = "destinationIata";
    public static final String DEPARTURE_TIME = "departureTime";
    public static final String DEPARTURE_IATA = "departureIata";
    public static final String DEPARTURE_DATE = "departureDate";

    private ScrollView scrollView;
    private ViewGroup loadingScreen;

    private View earlierFlightPanel;

    /**
     * Read from the "imported_flag" extra and copied into the pnr-carrying intents built by
     * goToNextStep, goToPassengerListActivity, goToCheckInFlow and goToChangeFlowAPIS.
     */
    private boolean importedFlag;
    /**
     * Passed to the presenter both at construction and again each time wrapped fees are displayed.
     */
    private boolean toCheckIn;

    /**
     * Created in onCreate; stays null if the activity had no intent.
     */
    ViewBookingPresenter presenter;

    /**
     * Both fragments come from the layout and may be absent, which is why most methods that touch
     * them check for null first.
     */
    private BookingOptionsFragment optionsFragment;
    private ExternalAncillariesFragment ancillariesFragment;

    //================================================================================
    // Widgets
    //================================================================================

    // Header section
    private TextView pnrCaption;

    // Passengers
    private ViewGroup passengerPanel;

    // Purchase
    private ViewGroup additionalItemsPanel;
    /**
     * Receives one of the payment status strings chosen in setPaymentStatusText.
     */
    private TextView paymentStatusText;

    // Components
    private ViewGroup componentsPanel;

    // Price breakdown
    private Button payNowButton;
    private View additionalPriceArea;

    // Refund
    private ViewGroup refundBookingArea;
    private Button refundBookingButton;

    // ejHeader
    private EJHeader ejHeader;

    // Earlier Flight panel
    AccordionView accordion;
    private ViewGroup earlierFlightDisclaimerWrapper;
    ImageView accordionArrow;
    private TextView earlierFlightBodyText;
    private TextView earlierFlightPriceText;

    // Apis
    private ViewGroup apisArea;
    private Button apisButton;

    // Warning
    private EJTextView warningText;

    // Checkin
    private ViewGroup checkInPanel;
    private EJButton checkInButton;

    // Share
    private ViewGroup shareArea;
    private Button shareButton;

    // Special Assistance
    private ViewGroup specialAssistanceArea;
    private TextView specialAssistanceLabel;

    /**
     * Holds the views of the components rendered at positions 0 and 1 only;
     * disableBookingItemsView walks these two slots and skips empty ones.
     */
    private final View[] bookingItemViews = new View[2];

    //================================================================================
    // Lifecycle
    //================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setUp, because every findViewById there needs the inflated
        // hierarchy.
        setContentView(R.layout.activity_view_booking);

        setUp();

        // Already trimmed and upper-cased, or null when the launch intent has no pnr extra.
        String pnr = getPnr();
        SharedPreferences sharedPreferences = getSharedPreferences("mediator_preferences",
                Context.MODE_PRIVATE);
        // Falls back to an empty string when no registration id has been stored under this key.
        String propertyRegId = sharedPreferences.getString("reg_id", "");

        Intent intent = getIntent();
        if (intent != null) {
            importedFlag = intent.getBooleanExtra("imported_flag", false);
            toCheckIn = intent.getBooleanExtra("to_checkin", false);
            // Both seat-selection state and offline mode default to false when the caller did not
            // set them.
            boolean hasExtraSeatSelection = intent.getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false);
            boolean shouldShowOfflineVersion = intent.getBooleanExtra("offlineMode",
                    false);
            String lastNameExtra = intent.getStringExtra(INTENT_EXTRA_LASTNAME);

            BookingCacheRealm bookingCacheRealm = new BookingCacheRealm(this);
            // The presenter receives every launch option plus the connectivity state at creation
            // time; later callbacks pass a fresh isOnline value.
            presenter = new ViewBookingPresenterImpl(this, changeBookingClient, requestHandler, getBookingModel(),
                    bookingCacheRealm, pnr, shouldShowOfflineVersion, hasExtraSeatSelection, toCheckIn, propertyRegId,
                    lastNameExtra, NetworkUtils.isOnline());
        } else {
            // Closes the screen at once, leaving presenter unset.
            finishActivity();
        }
    }

    @Override
    protected void onWrappedFeesDisplaySet() {
        // Forwards the same toCheckIn flag read at launch together with the current connectivity.
        presenter.onWrappedFeesDisplaySet(toCheckIn, NetworkUtils.isOnline());
    }

    //================================================================================
    // Go to screen
    //================================================================================

    @Override
    public void goToNextStep(String pnr, String lastname, int checkInFlag, String viewToGo) {
        // A bare intent with no target class; ControlFlow picks the destination from viewToGo,
        // passed as the single element of the argument array.
        Intent intent = new Intent();
        intent.putExtra("pnr", pnr);
        intent.putExtra("lastname", lastname);
        intent.putExtra("imported_flag", importedFlag);
        intent.putExtra("check_in", checkInFlag);
        ControlFlow.from(this).toNextStep(this, intent, new Object[]{viewToGo});
    }

    //================================================================================
    // UI Methods
    //================================================================================

    @Override
    public void setPnrCaptionText(String pnr) {
        // The pnr is prefixed with ": " before being inserted, so pnr "ABC123" fills the header's
        // placeholder with ": ABC123".
        String pnrMessage = String.format(getString(R.string.pnr_header), ": " + pnr);
        pnrCaption.setText(pnrMessage);
    }

    @Override
    public void setUp() {
        optionsFragment = (BookingOptionsFragment) getSupportFragmentManager().findFragmentById(R.id.options);
        ancillariesFragment = (ExternalAncillariesFragment) getSupportFragmentManager().findFragmentById(R.id
                .ancillaries_fragment);

        //Initialize all UI references
        pnrCaption = (TextView) findViewById(R.id.pnr_caption);
        // Each widget lookup can return null when the current layout lacks that id; later methods
        // null-check only some of these fields.
        passengerPanel = (ViewGroup) findViewById(R.id.passengerPanel);
        additionalItemsPanel = (ViewGroup) findViewById(R.id.additionalItemsPanel);
        paymentStatusText = (TextView) findViewById(R.id.paymentStatusText);
        componentsPanel = (ViewGroup) findViewById(R.id.componentsPanel);
        payNowButton = (Button) findViewById(R.id.view_booking_pay_now_button);
        additionalPriceArea = findViewById(R.id.view_booking_payment_additionalprice);
        refundBookingArea = (ViewGroup) findViewById(R.id.refund_area);
        refundBookingButton = (Button) findViewById(R.id.refund_button);
        ejHeader = (EJHeader) findViewById(R.id.ejHeader);
        accordion = (AccordionView) findViewById(R.id.accordion);
        earlierFlightDisclaimerWrapper = (ViewGroup) findViewById(R.id.earlier_flight_disclaimer_wrapper);
        accordionArrow = (ImageView) findViewById(R.id.accordion_arrow);
        earlierFlightBodyText = (TextView) findViewById(R.id.disclaimer_body_text);
        earlierFlightPriceText = (TextView) findViewById(R.id.disclaimer_price_text);
        apisArea = (ViewGroup) findViewById(R.id.apis_area);
        apisButton = (Button) findViewById(R.id.apis_button);
        warningText = (EJTextView) findViewById(R.id.warning_text);
        checkInPanel = (ViewGroup) findViewById(R.id.checkin_panel);
        checkInButton = (EJButton) findViewById(R.id.button_checkin);
        shareArea = (ViewGroup) findViewById(R.id.share_area);
        shareButton = (Button) findViewById(R.id.share_button);
        specialAssistanceArea = (ViewGroup) findViewById(R.id.special_assistance_area);
        // Kept local because only its listener is needed; the label beside it supplies the web
        // view title later.
        Button specialAssistanceButton = (Button) findViewById(R.id.special_assistance_button);
        specialAssistanceLabel = (TextView) findViewById(R.id.special_assistance_label);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        loadingScreen = (ViewGroup) findViewById(R.id.view_booking_loading_screen);
        earlierFlightPanel = findViewById(R.id.booking_options_earlier_flight_area);

        //Set the Listeners
        if (payNowButton != null) {
            payNowButton.setOnClickListener(new PayNowClickListener(this));
        }

        if (refundBookingButton != null) {
            refundBookingButton.setOnClickListener(new RefundClickListener(this));
        }

        if (apisButton != null) {
            apisButton.setOnClickListener(new ApisClickListener(this));
        }

        if (shareButton != null) {
            shareButton.setOnClickListener(new ShareClickListener(this));
        }

        if (specialAssistanceButton != null) {
            specialAssistanceButton.setOnClickListener(new SpecialAssistanceClickListener(this));
        }

        if (earlierFlightPanel != null) {
            earlierFlightPanel.setOnClickListener(new EarlierFlightClickListener(this));
        }
    }

    @Override
    public void clearBooking() {
        clearBookingModel();
    }

    @Override
    public void bookingSuccess() {
        // Marks wrapped fees for display first, then asks the presenter to fetch the tour carousel
        // data.
        this.setIsWrappedFeesDisplay();
        presenter.loadGetYourGuideTours();
    }

    @Override
    public void bookingFailure(BookingRetrieveException bookingRetrieveException) {
        // Only a missing cached version produces a message; a null exception or any other error
        // code is passed over silently here.
        if (bookingRetrieveException != null && bookingRetrieveException.getError() == BookingRetrieveException
                .Error.NO_CACHE_VERSION) {
            Toast toast = Toast.makeText(this, getString(R.string.offline_mode_cache_no_version), Toast
                    .LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void goToPassengerListActivity() {
        Intent intent = new Intent(this, PassengerListActivity.class);
        intent.putExtra("pnr", getPnr());
        // creation_date is forwarded as whatever Serializable the launch extras hold.
        intent.putExtra("creation_date", getIntent().getExtras().getSerializable
                ("creation_date"));
        intent.putExtra("lastname", getIntent().getStringExtra("lastname"));
        intent.putExtra("imported_flag", importedFlag);
        startActivity(intent);
    }

    @Override
    public void goToCheckInFlow(boolean fromCheckIn) {
        Intent intent = new Intent(this, CheckInSelectionActivity.class);
        // Uses the raw pnr extra, not the trimmed, upper-cased value getPnr returns.
        intent.putExtra("pnr", getIntent().getStringExtra("pnr"));
        intent.putExtra("lastname", getIntent().getStringExtra
                ("lastname"));
        intent.putExtra("to_checkin", true);
        intent.putExtra("imported_flag", importedFlag);
        // creation_date is read as a String here, unlike the Serializable read in
        // goToPassengerListActivity.
        String creationDate = getIntent().getStringExtra("creation_date");
        intent.putExtra("creation_date", creationDate);
        // Starts the check-in flow through ControlFlow rather than startActivity, with to_checkin
        // forced to true.
        ControlFlow.start(this, CheckInFlow.class, intent);
    }

    @Override
    public void hideLoadingScreen() {
        loadingScreen.setVisibility(View.GONE);
    }

    @Override
    public void setShareAreaAsVisible() {
        shareArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSpecialAssistanceAreaAsVisible() {
        specialAssistanceArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToSpecialAssistanceWebView() {
        Intent specialAssistanceWebView = new Intent(this, GenericWebviewActivity.class);
        // The web view title is copied from the label's current text, so both always show the same
        // wording.
        specialAssistanceWebView.putExtra("title", specialAssistanceLabel.getText());
        String url = getString(R.string.special_assistance_url);
        specialAssistanceWebView.putExtra("url", url);
        startActivity(specialAssistanceWebView);
    }

    @Override
    public void setTextWarningTextReadOnlyDiverged() {
        warningText.setText(getString(R.string.txt_warning_readonly_diverged));
    }

    @Override
    public void setWarningTextAsVisible() {
        warningText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setApisAreaAsGone() {
        // APIS, check-in and refund setters skip the call when the layout has no such view.
        if (apisArea != null) {
            apisArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void setApisAreaAsVisible() {
        if (apisArea != null) {
            apisArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCheckinPanelAsGone() {
        if (checkInPanel != null) {
            checkInPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCheckinPanelAsVisible() {
        if (checkInPanel != null) {
            checkInPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setApisButtonAsDisable() {
        if (apisButton != null) {
            apisButton.setEnabled(false);
        }
    }

    @Override
    public void setApisButtonAsEnable() {
        if (apisButton != null) {
            apisButton.setEnabled(true);
        }
    }

    @Override
    public void setCheckInButtonEnable() {
        if (checkInButton != null) {
            checkInButton.setEnabled(true);
        }
    }

    @Override
    public void setCheckInButtonDisable() {
        if (checkInButton != null) {
            checkInButton.setEnabled(false);
        }
    }

    @Override
    public void setRefundBookingAreaAsVisible() {
        if (refundBookingArea != null) {
            refundBookingArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cleatTextEjHeader() {
        if (ejHeader != null) {
            // Clears the header's sub line by setting an empty sub text.
            ejHeader.setSubText("");
        }
    }

    @Override
    public void setTextEjHeaderL1() {
        if (ejHeader != null) {
            ejHeader.setSubText(getString(R.string.already_checked_in));
        }
    }

    @Override
    public void setTextEjHeaderL3() {
        if (ejHeader != null) {
            ejHeader.setSubText(getString(R.string.view_booking_passport_required));
        }
    }

    @Override
    public void setOptionsFragmentViewAsVisible() {
        // The fragment's view is null until the fragment has created it, so both checks are needed
        // before changing visibility.
        if (optionsFragment != null && optionsFragment.getView() != null) {
            optionsFragment.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOptionsFragmentViewAsGone() {
        if (optionsFragment != null && optionsFragment.getView() != null) {
            optionsFragment.getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void populateOptionsFragmentDisabledView() {
        if (optionsFragment != null) {
            optionsFragment.populateDisabledView();
        }
    }

    @Override
    public void setOptionsFragmentChangeFlow() {
        if (optionsFragment != null) {
            optionsFragment.setChangeFlow(true);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void populateOptionsFragmentView(TEJBookingOptionsPO options, boolean sportsLayout, boolean luggageLayout,
            boolean selectedSeatsLayout) {
        // Fills the fragment from the booking model's current options, with the three layout flags
        // choosing which sections appear.
        if (optionsFragment != null) {
            optionsFragment.populateView(getBookingModel().getBookingOptions(), sportsLayout, luggageLayout,
                    selectedSeatsLayout);
        }
    }

    @Override
    public void setTotalPriceLabelText() {
        // Relabels the fragment's total as an additional amount.
        optionsFragment.setTotalPriceLabel(R.string.view_booking_additionalamount_label_text);
    }

    @Override
    public void setPayNowButtonAsVisible() {
        payNowButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPayNowButtonAsGone() {
        payNowButton.setVisibility(View.GONE);
    }

    @Override
    public void setAdditionalPriceAreaAsVisible() {
        additionalPriceArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdditionalPriceAreaAsGone() {
        additionalPriceArea.setVisibility(View.GONE);
    }

    @Override
    public void smoothScrollToScrollView() {
        // Scrolls only when both the options fragment and the scroll view exist.
        if (optionsFragment != null && scrollView != null) {
            //2266 is the y coordinate to which the scrollview has to scroll
            scrollView.smoothScrollTo(0, 2266);
        }
    }

    @Override
    public void optionsFragmentUpdatePrice() {
        if (optionsFragment != null) {
            optionsFragment.updatePrice();
        }
    }

    @Override
    public void setAdditionalItemsPanelAsGone() {
        additionalItemsPanel.setVisibility(View.GONE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void renderComponents(List<Component> components,
            int idx, boolean isCancelled, boolean isInOfflineMode,
            BookingModel bookingModel, Booking reservation, boolean online) {
        // idx is the position of the first component in the list and rises by one per item; with
        // idx 0 and three components, positions 0 and 1 are stored in bookingItemViews and the
        // third is only added to the panel.
        if (componentsPanel != null) {
            for (Component cmp : components) {
                ViewBookingItem viewBookingItem = new ViewBookingItem(null, this, this, isInOfflineMode,
                        bookingModel, reservation, online);
                viewBookingItem.populate(cmp, idx);

                // Views are appended, so rendering again without removeComponents first would
                // stack a second copy of every item.
                componentsPanel.addView(viewBookingItem.getView());

                if (idx <= 1) {
                    bookingItemViews[idx] = viewBookingItem.getView();
                }
                idx++;
            }
        }
    }

    @Override
    public void removeComponents() {
        componentsPanel.removeAllViews();
    }

    @Override
    public void addBlackTextViewToAdditionalItemsPanel(String text) {
        // The black and gray variants differ only in the colour resource; the text view is built
        // even when the panel is missing, and is then discarded.
        EJTextView additionalItemsView = new EJTextView(this);
        additionalItemsView.setTextColor(UIUtils.colour(R.color.view_booking_additional_item_text));
        additionalItemsView.setText(text);
        if (additionalItemsPanel != null) {
            additionalItemsPanel.addView(additionalItemsView, LP.horizontal());
        }
    }

    @Override
    public void addGrayTextViewToAdditionalItemsPanel(String text) {
        EJTextView additionalItemsView = new EJTextView(this);
        additionalItemsView.setTextColor(UIUtils.colour(R.color.view_booking_line_text));
        additionalItemsView.setText(text);
        if (additionalItemsPanel != null) {
            additionalItemsPanel.addView(additionalItemsView, LP.horizontal());
        }
    }

    @Override
    public void addTotalWeightText(int weight) {
        // MessageFormat inserts weight as argument 0 with locale number formatting, so in an
        // English locale 1000 becomes "1,000".
        String weightText = MessageFormat.format(getString(R.string.view_booking_final_price_more_baggage_info),
                weight);
        addBlackTextViewToAdditionalItemsPanel(weightText);
    }

    @Override
    public void addPassengerView(String fullName) {
        EJTextView tv = new EJTextView(this);
        tv.setTextColor(UIUtils.colour(R.color.view_booking_line_text));
        tv.setText(fullName);
        if (passengerPanel != null) {
            passengerPanel.addView(tv, LP.horizontal());
        }
    }

    @Override
    public void setPaymentStatusText(String paymentStatus) {
        int textToShow;
        // A switch on a String throws on null; any unlisted status, such as "PENDING", falls to
        // the same text as "NONE".
        switch (paymentStatus) {
            case "COMPLETED_SUCCESS":
                textToShow = R.string.payment_status_completed;
                break;
            case "COMPLETED_ERROR":
                textToShow = R.string.payment_status_error;
                break;
            case "CANCELLED":
                textToShow = R.string.payment_status_cancelled;
                break;
            case "INPROGRESS":
                textToShow = R.string.payment_status_inprogress;
                break;
            case "NONE":
                textToShow = R.string.payment_status_none;
                break;
            default:
                textToShow = R.string.payment_status_none;
                break;
        }
        if (paymentStatusText != null) {
            paymentStatusText.setText(textToShow);
        }
    }

    @Override
    public void goToChangeOptions() {
        // Builds the change flow intent from the base class and sends it to the "options" step.
        Intent intent = ChangeFlow.getViewBookingNextStepIntent(getChangeflowIntent());
        ControlFlow.from(this).toNextStep(this, intent, new Object[]{"options"});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the connectivity state at the moment of resuming, not the one captured in
        // onCreate.
        presenter.onResume(NetworkUtils.isOnline());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onNewIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The first matching extra decides the source: payment and seatclash count when merely
        // present, the rest only when true. An intent with both "payment" and seat selection set
        // yields FROM_PAYMENT; a null intent or one with none of these yields null.
        From from = null;
        if (intent != null) {
            if (intent.hasExtra("payment")) {
                from = From.FROM_PAYMENT;
            } else if (intent.hasExtra("seatclash")) {
                from = From.FROM_CLASH;
            } else if (intent.getBooleanExtra(INTENT_EXTRA_SEATSELECTION_CANCELLED, false)) {
                from = From.FROM_SEATSELECTION_CANCELLED;
            } else if (intent.getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false)) {
                from = From.FROM_SEATSELECTION;
            } else if (intent.getBooleanExtra("backbutton", false)) {
                from = From.FROM_AUTH_BACK_BUTTON;
            } else if (intent.getBooleanExtra("timeout", false)) {
                from = From.FROM_AUTH_TIMEOUT;
            }
        }
        presenter.onScreenResultBackFrom(from);
    }

    @Override
    public void scrollToAdditionalItems() {
        // Acts only when the launch intent asked for seat selection and the options fragment
        // exists.
        if (getIntent() != null && getIntent().getBooleanExtra(INTENT_EXTRA_TO_SEAT_SELECTION, false)) {
            if (optionsFragment != null) {
                // The scroll runs from a timer task instead of directly
                new Timer().schedule(new ScrollToItemsTask(this, this), 0L);
            }
        }
    }

    @Override
    public void registerPriceChangeListener() {
        if (optionsFragment != null) {
            // The listener registered here is removed in onDestroy through unregisterListener.
            optionsFragment.registerListener(new PriceChangeListener(this));
        }
    }

    @Override
    public void checkInButtonRegisterOnClickListenerPassengerList() {
        // The presenter chooses the check-in button's target: this variant opens the passenger
        // list, the next starts the check-in flow.
        checkInButton.setOnClickListener(new PassengerListClickListener(this));
    }

    @Override
    public void checkInButtonRegisterOnClickListenerCheckIn() {
        checkInButton.setOnClickListener(new CheckInClickListener(this));
    }

    @Override
    public void setEarlierFlightPanelAsGone() {
        // Refreshes the field from the current view hierarchy rather than reusing the reference
        // found in setUp.
        this.earlierFlightPanel = findViewById(R.id.booking_options_earlier_flight_area);
        if (this.earlierFlightPanel != null) {
            this.earlierFlightPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEarlierFlightPriceText(EarlierFlightPrice earlierFlightPrice) {
        // The fee text is built by formatEarlierFlightPrice from the presenter's currency and the
        // fee map.
        String priceText = formatEarlierFlightPrice(earlierFlightPrice);
        earlierFlightPriceText.setText(priceText);
    }

    @Override
    public void setEarlierFlightBodyText() {
        // Html.fromHtml renders the markup in the string resource as styled text.
        earlierFlightBodyText.setText(Html.fromHtml(getString(R.string.booking_options_earlier_flight_body)));
    }

    @Override
    public void earlierFlightDisclaimerWrapperAsVisible() {
        earlierFlightDisclaimerWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEarlierFlightPanelAsVisible() {
        this.earlierFlightPanel = findViewById(R.id.booking_options_earlier_flight_area);
        if (this.earlierFlightPanel != null) {
            this.earlierFlightPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderPartnersBookings(Booking reservation) {
        // Delegates to the ancillaries fragment without a null check.
        ancillariesFragment.renderPartnersBookings(reservation);
    }

    private String getPnr() {
        Intent intent = getIntent();
        // Returns null when there is no intent or no pnr extra; otherwise the value trimmed and
        // upper-cased.
        return intent != null && intent.hasExtra("pnr")
                ? EJStringUtils.trimAndUpper(intent.getStringExtra("pnr")) : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told first, then the price listener added by
        // registerPriceChangeListener is removed.
        presenter.onDestroy();
        if (optionsFragment != null) {
            optionsFragment.unregisterListener();
        }
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    private String formatEarlierFlightPrice(EarlierFlightPrice earlierFlightPrice) {
        // The fee map is keyed by the code CurrencyFormats derives from the presenter's currency
        // value, while the text is prefixed with the unconverted value; a missing key gives null,
        // which concatenation renders as the word null.
        return String.format(getString(R.string.booking_options_earlier_flight_price), presenter
                .getCurrencyCode() + (String) earlierFlightPrice.getFee().get(getFormattedCurrencyCode()));
    }

    private String getFormattedCurrencyCode() {
        String currencyCode = presenter.getCurrencyCode();
        return CurrencyFormats.getCurrencyCodeFromSymbol(currencyCode);
    }

    @Override
    public void goToChangeFlowAPIS() {
        // Targets the "apis" step with check_in set to 1 and timeout set to true, alongside the
        // usual pnr, lastname and imported flag.
        Intent intent = new Intent();
        intent.putExtra("pnr", getPnr());
        intent.putExtra("lastname", getIntent().getStringExtra
                ("lastname"));
        intent.putExtra("imported_flag", importedFlag);
        intent.putExtra("check_in", 1);
        intent.putExtra("timeout", true);
        ControlFlow.from(this).toNextStep(this, intent, new Object[]{"apis"});
    }

    @Override
    public void setEjHeaderOfflineText() {
        ejHeader.setSubText(getString(R.string.txt_maintenance));
    }

    @Override
    public void setShareAreaAsDisable() {
        // These three disable only the button, leaving the surrounding area visible.
        shareButton.setEnabled(false);
    }

    @Override
    public void setRefundBookingAreaAsDisable() {
        refundBookingButton.setEnabled(false);
    }

    @Override
    public void setPayNowButtonAsDisable() {
        payNowButton.setEnabled(false);
    }

    @Override
    public void disableBookingItemsView() {
        // Works only on the items stored at positions 0 and 1; for each it disables the seat map,
        // change and other-options links and removes the change text's click listener.
        for (View v : bookingItemViews) {
            if (v != null) {
                View seatmapLink = v.findViewById(R.id.seatmap_link);
                seatmapLink.setEnabled(false);
                View changeLink = v.findViewById(R.id.mapchange_link);
                changeLink.setEnabled(false);
                View otherOptionsLink = v.findViewById(R.id.other_options_link);
                otherOptionsLink.setEnabled(false);
                TextView textview = (TextView) v.findViewById(R.id.mapchange_link_text);
                if (textview != null) {
                    textview.setOnClickListener(null);
                }
            }
        }

        // Also disables the option groups inside the options fragment; this assumes the fragment's
        // view and all three group ids exist.
        if (optionsFragment != null) {
            ViewGroup hlOptions = (ViewGroup) optionsFragment.getView().findViewById(R.id.lb_options);
            ViewGroup spOptions = (ViewGroup) optionsFragment.getView().findViewById(R.id.sp_options);
            ViewGroup beOptions = (ViewGroup) optionsFragment.getView().findViewById(R.id.pick_seat_options);
            hlOptions.setEnabled(false);
            spOptions.setEnabled(false);
            beOptions.setEnabled(false);
        }
    }

    @Override
    public void loadGetYourGuideTours(GetYourGuideRestObject getYourGuideRestObject) {
        // The carousel layout is revealed only when the tour list is non-empty; otherwise it keeps
        // the visibility set in the layout.
        if (!getYourGuideRestObject.getValues().isEmpty()) {
            View gygLayout = findViewById(R.id.gyg_layout);
            final ViewPager gygPager = (ViewPager) findViewById(R.id.gyg_pager);
            gygLayout.setVisibility(View.VISIBLE);
            CarouselConfiguration carouselConfiguration = new CarouselConfiguration(gygPager, this);
            carouselConfiguration.createCarousel(getYourGuideRestObject);
        }
    }

    @Override
    public void setWarningTextForMultiLeg(String warningText) {
        this.warningText.setText(warningText);
    }

    @Override
    public void goToFlightTracker(TFlightInfoSearchForm form) {
        Intent flightTrackerIntent = new Intent(this, FlightTrackerResultActivity.class);
        flightTrackerIntent.putExtra("form_extra", form);
        startActivity(flightTrackerIntent);
    }

    @Override
    public void goToTransferFlight(Component cmp, boolean isDisrupted, int idx) {
        // Route and time come from the component's first flight, so for flights A to B then B to C
        // the destination sent is B, not C.
        TDate departureDate = EJDateFormatUtils.convertToTDate(cmp.getDepartureDate());

        Intent intent = getChangeflowIntent(isDisrupted);
        intent.putExtra(INTENT_EXTRA_COMPONENT_IDX, idx);
        // The currency comes from the first row of the first pricing component of the whole
        // reservation, not from the chosen component.
        TAirComponentPricingTable airComponentPricingTable = (TAirComponentPricingTable)
                getBookingModel().getReservationDetails().getReservation().getPricing().getComponents().get(0);
        TPricingTableRow pricingTableRow = (TPricingTableRow) airComponentPricingTable.getTable().getRows().get(0);
        intent.putExtra("currency", pricingTableRow.getValue().getCode());
        // The date is sent as a String, built by concatenating getDate() onto an empty string.
        intent.putExtra(DEPARTURE_DATE, "" + departureDate.getDate());
        intent.putExtra(DESTINATION_IATA, ((Flight) cmp.getFlights().get(0)).getRoute().getDestinationAirportIata());
        intent.putExtra(DEPARTURE_IATA, ((Flight) cmp.getFlights().get(0)).getRoute().getOriginAirportIata());
        intent.putExtra(DEPARTURE_TIME, cmp.getDepartureStringTime());
        ControlFlow.from(this).toNextStep(this, intent, new Object[]{"transfer_flight"});
    }

    @Override
    public void goToRefund(int componentIdx) {
        // The refund is not opened here; the presenter receives the component position and the
        // "refund" step name.
        presenter.requestToForwardToScreen(componentIdx, "refund");
    }

    @Override
    public void goToDisruptionInfo(String disruptionPageName, String readOnly) {
        Intent infoIntent = new Intent(this, DisruptionInfoActivity.class);
        infoIntent.putExtra("disruption_page_name", disruptionPageName);
        infoIntent.putExtra("read_only", readOnly);
        startActivity(infoIntent);
    }

    @Override
    public void showDisruptionUrl(String url) {
        // userService comes from the BookingActivity base class.
        GenericWebviewActivity.goToDisruptionManager(this, userService, url);
    }

    @Override
    public void showOfflineLayout() {
        // The offline layout is built by the presenter, which drives this view through the setters
        // above.
        presenter.renderOfflineLayout();
    }

}
