/*
 * Shows one booking as a panel per flight component, with a row and a button for each passenger
 * who is not an infant. The button's kind depends on check-in status, the boarding passes already
 * held and the per-flight pass limit. On each resume the presenter reloads the booking by
 * reference and last name, or by reference alone. The presenter then calls onBookingLoaded, which
 * stores the booking, reservation, boarding passes and status details, rebuilds the layout, checks
 * APIS details and starts the presenter. The inner ComponentSelectionView binds each panel from
 * that shared state, reading status details, reservation components and pass counts at the same
 * component position. Taps lead to the dangers screen for one passenger or all, to a boarding
 * pass, or to info and disruption screens, and seat-selection and to_checkin results pass back
 * through setResult.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dialogs.CheckInAllDialog;

import com.ixrerex.cmsandroid.CmsManager;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.AppSchedulerProvider;
import com.ixrerex.droid.easyjet.app.SchedulerProvider;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.CompletedReservation;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus;
import com.ixrerex.droid.easyjet.data.model.PassengerType;
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModel;
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.remote.BoardingPassService;
import com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled;
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingManager;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.DisruptionLinkConfig;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.CheckInAllBundle;
import com.ixrerex.droid.easyjet.ui.utils.Accessibility;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.ui.widget.FlightPanelViewHolder;
import com.ixrerex.droid.easyjet.ui.widget.GreyBoxViewContainer;
import com.ixrerex.droid.easyjet.ui.widget.InfoBoxContainerView;
import com.ixrerex.droid.easyjet.ui.widget.GreyBoxRules;
import com.ixrerex.droid.easyjet.util.extension.AccessibilityExtensions;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;
import com.ixrerex.droid.easyjet.util.extension.ContentDescriptions;
import com.ixrerex.droid.easyjet.util.RxScheduler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import analytics.AnalyticsTracker;

import lists.ListUtils;

import navigation.Navigator;

import rx.DisposableBag;
import rx.Subscription;

import features.FeatureFlags;

import tracking.ActionEvent;

/**
 * Implements the view callbacks that the presenter drives; booking, reservation and
 * checkInStatusDetails are assigned only in onBookingLoaded, so all panel binding assumes a loaded
 * booking.
 */
public class CheckInSelectionActivity extends BookingActivity
  implements com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionView {
  /**
   * Null until onBookingLoaded, including when the presenter is constructed in onCreate.
   */
  protected Booking booking;
  @Inject
  BookingManager bookingManager;
  @Inject
  CheckInRepository checkInRepository;
  @Inject
  ChangeBookingRepository changeBookingRepository;
  @Inject
  FeatureFlags featureFlags;
  @Inject
  Accessibility accessibility;
  @Inject
  AnalyticsTracker analyticsTracker;
  /**
   * Reservation whose components and passengers are read by the same positions as booking
   * components and passenger selections in bindComponent.
   */
  CompletedReservation reservation;
  /**
   * Starts empty and is replaced by the loaded model's list; countBoardingPasses and
   * findBoardingPass both read it.
   */
  List<BoardingPass> boardingPasses = new ArrayList<>();
  SchedulerProvider schedulerProvider = (SchedulerProvider)new AppSchedulerProvider();
  private ViewGroup flightPanelContainer;
  private EJHeader header;
  private AccordionView noticeOfRightsAccordion;
  private ViewGroup noticeOfRightsHeader;
  private ViewGroup accordionLayout;
  private String pnr;
  private String lastName;
  private boolean imported;
  private boolean fromPassengerList = false;
  /**
   * One entry per component, read by component index in bindComponent and scanned whole by
   * getMaxBoardingPasses.
   */
  private List<EJCheckInStatusDetails> checkInStatusDetails;
  /**
   * Boarding passes already held per component, filled in addFlightPanels just before each
   * component is bound, then compared with that component's pass limit.
   */
  private int[] boardingPassCounts;
  private ContactDetailsCache contactDetailsCache;
  private InfoBoxContainerView infoBoxContainer;
  private com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionPresenter presenter;
  /**
   * Kept on the activity so openDisruptionLink can dismiss the link dialog before opening the web
   * page.
   */
  private AlertDialog disruptionDialog;
  /**
   * Holds the booking-options subscription made in onCreate; disposed in onDestroy.
   */
  private final DisposableBag disposables = new DisposableBag();

  /**
   * Presenter callback; infoBoxContainer is assigned in setupViews, so this needs the layout to
   * have been set by a booking load.
   */
  public void showInfoBoxes(List<ContentDetail> paramList) {
    this.infoBoxContainer.setContent(paramList, this.analyticsTracker);
  }

  protected String readPnr() {
    // The pnr extra passes through orEmpty here; onResume then tests the result with isNotEmpty.
    return ContentDescriptions.orEmpty(getIntent().getStringExtra("pnr"));
  }

  // Imported bookings are handled as guest bookings
  boolean isGuestBooking() {
    return this.imported;
  }

  /**
   * Order matters: setupViews needs booking, reservation and checkInStatusDetails already set, and
   * checkApisDetails may close the screen or open another before startPresenter runs.
   */
  public void onBookingLoaded(CheckInBookingModel paramCheckInBookingModelPO) {
    ReservationDetailsPO localReservationDetailsPO = paramCheckInBookingModelPO.getReservationDetailsPO();
    this.bookingManager.setReservationDetails(localReservationDetailsPO);
    this.booking = paramCheckInBookingModelPO.getBooking();
    this.presenter.setBooking(this.booking);
    this.reservation = localReservationDetailsPO.getReservation();
    this.boardingPasses = paramCheckInBookingModelPO.getBoardingPasses();
    this.checkInStatusDetails = paramCheckInBookingModelPO.getCheckInStatusDetailsList();
    setupViews();
    checkApisDetails();
    startPresenter();
  }

  /**
   * Shows the check-in-all dialog fragment under the tag checkinall; CheckInAllCallback receives
   * this activity and the given string.
   */
  public void showCheckInAllDialog(String lastName) {
    CheckInAllDialog localCompletedFreeCheckInDialogFragment = new CheckInAllDialog();
    localCompletedFreeCheckInDialogFragment.setCallback(new CheckInAllCallback(this,lastName));
    localCompletedFreeCheckInDialogFragment.show(getSupportFragmentManager(), "checkinall");
  }

  /**
   * Every exit through finish, including closeScreen and both APIS paths, sets result code 362
   * with to_checkin=true when the screen was opened with to_checkin.
   */
  public void finish() {
    if (getIntent().getBooleanExtra("to_checkin", false)) {
      Intent localIntent = new Intent();
      localIntent.putExtra("to_checkin", true);
      setResult(362, localIntent);
    }
    super.finish();
  }

  /**
   * Finds the panel whose tag equals the given string and reveals its check-in-all button; if the
   * container, the tagged panel or the button is missing, nothing changes.
   */
  public void showCheckInAllButton(String lastName) {
    if (this.flightPanelContainer != null) {
      View localView = this.flightPanelContainer.findViewWithTag(ContentDescriptions.orEmpty(lastName));
      if (localView != null) {
        View btnCheckInAll = localView.findViewById(R.id.checkInAllBtn);
        if (btnCheckInAll != null) {
          btnCheckInAll.setVisibility(View.VISIBLE);
          btnCheckInAll.setOnClickListener(v -> {
            onCheckInAllClicked(lastName, v);
          });
        }
      }
    }
  }

  public void closeScreen() {
    finish();
  }

  /**
   * Only an OK result (-1) whose data has seatselection=true is handled: it forwards
   * seatselection, plus the pnr when opened with to_checkin, as this screen's OK result and closes
   * it.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if ((resultCode == -1) && (data != null) && (data.getBooleanExtra("seatselection", false))) {
      Intent dataActivityIntent = new Intent();
      Intent localIntent = getIntent();
      if (localIntent.getBooleanExtra("to_checkin", false)) {
        dataActivityIntent.putExtra("pnr", localIntent.getStringExtra("pnr"));
      }
      dataActivityIntent.putExtra("seatselection", true);
      setResult(-1, dataActivityIntent);
      finish();
    }
  }

  /**
   * No booking is loaded here; onResume starts loading, so the presenter is built with a
   * still-null booking and receives it later through setBooking.
   */
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    showLoadingScreen();
    this.pnr = readPnr();
    this.lastName = readLastName();
    this.imported = getIntent().getBooleanExtra("imported_flag", false);
    this.fromPassengerList = getIntent().getBooleanExtra("from_passenger_list", false);
    this.contactDetailsCache = new ContactDetailsCache(this);
    this.presenter = new com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionPresenter(this.checkInRepository , this.booking, this.contactDetailsCache, this.pnr);
    this.presenter.attachView(this);
    // Booking options with fees are fetched only in the to_checkin flow for bookings that are not
    // imported; errors are ignored and the subscription is kept for disposal.
    if ((getIntent().getBooleanExtra("to_checkin", false)) && (!this.imported)) {
      Subscription tem = new RxScheduler(schedulerProvider).apply( this.changeBookingRepository.getModifiedBookingOptionsWithFees(this.bookingManager.getBookingOptionsRequest()))
        .subscribe(this::onBookingOptionsLoaded, (throwable -> {})
      );
      this.disposables.add(tem);
    }
  }

  /**
   * Detaches the presenter and disposes the booking-options subscription before the base teardown.
   */
  protected void onDestroy() {
    this.presenter.detachView();
    this.disposables.dispose();
    super.onDestroy();
  }

  /**
   * Reloads on every resume. With both reference and last name present it loads by both; with only
   * a reference it loads with a null last name; with no reference it closes. For example, a set
   * pnr and an empty lastName go to loadBookingByPnr.
   */
  protected void onResume() {
    super.onResume();
    if ((!ContentDescriptions.isNotEmpty(this.pnr)) || (!ContentDescriptions.isNotEmpty(this.lastName))) {
      if (ContentDescriptions.isNotEmpty(this.pnr)) {
        showLoadingScreen();
        loadBookingByPnr(this.pnr);
      } else {
        finish();
      }
    } else {
      showLoadingScreen();
      loadBooking(this.pnr, this.lastName);
    }
  }

  /**
   * Single-flight check-in: openDangersForAll gets allFlights false, so the given string goes into
   * the bundle as the last name.
   */
  public void checkInFlight(String lastName) {
    openDangersForAll(false, lastName);
  }

  /**
   * A null Boolean would throw on unboxing when passed to openDangersForAll; null is returned as
   * the Unit result.
   */
  private Unit handleCheckInAll(String paramString, Boolean paramBoolean) {
    openDangersForAll(paramBoolean, paramString);
    return null;
  }

  /**
   * Stores the fetched booking options in the shared BookingManager for later screens.
   */
  private void onBookingOptionsLoaded(EJBookingOptionsPO paramEJBookingOptionsPO)
    throws Exception
  {
    this.bookingManager.setBookingOptions(paramEJBookingOptionsPO);
  }

  private void onNoticeOfRightsHeaderClicked(View paramView) {
    this.noticeOfRightsAccordion.toggle();
  }

  /**
   * Marks check-in as in progress on the booking manager before asking the presenter to check in
   * all for the given string.
   */
  private void onCheckInAllClicked(String paramString, View paramView)
  {
    this.bookingManager.setCheckInInProgress(true);
    this.presenter.checkInAll(paramString);
  }

  /**
   * Dismissing the APIS error dialog in any way closes the screen.
   */
  private void onApisDialogDismissed(DialogInterface paramDialogInterface) {
    finish();
  }

  /**
   * Joins the fixed check-in subtitle with a capacity line, and skips it when the limits differ
   * (-1). A shared limit of 1 uses the singular string; 0, meaning no limit above zero, still
   * takes the plural string with 0.
   */
  private void updateHeaderSubtitle() {
    int k2 = getMaxBoardingPasses();
    if (k2 > -1) {
      String main, sub;
      if (k2 == 1)
        main =
          getString(R.string.checkin_capinfo_text1single, new Object[] { Integer.valueOf(k2) });
      else {
        main =
          getString(R.string.checkin_capinfo_text1, new Object[] { Integer.valueOf(k2) });
      }

      sub = String.format("%s %s",
              getString(R.string.checkin_checkin_subtitle), main);
      if (this.header != null) {
        this.header.setSubText(sub);
      }
    }
  }

  /**
   * Skipped once finishing. Inflates the layout and reassigns every view field, so each booking
   * load rebuilds the screen with fresh, empty containers.
   */
  private void setupViews() {
    if (!isFinishing()) {
      setContentView(R.layout.checkin_selection);

      TextView pnrCaption = (TextView)findViewById(R.id.pnrCaption);
      GreyBoxViewContainer layout = (GreyBoxViewContainer)findViewById(R.id.checkinGreyInfoContainer);
      this.infoBoxContainer = ((InfoBoxContainerView)findViewById(R.id.infoBoxContainerView));
      this.flightPanelContainer = ((ViewGroup)findViewById(R.id.flightPanelContainer));
      this.header = ((EJHeader)findViewById(R.id.ej_header));
      this.noticeOfRightsAccordion = ((AccordionView)findViewById(R.id.notice_of_rights_disclaimer_accordion));
      this.noticeOfRightsHeader = ((ViewGroup)findViewById(R.id.notice_of_rights_disclaimer_header));
      this.accordionLayout = ((ViewGroup)findViewById(R.id.accordion_layout));

      setupNoticeOfRights();

      // The visible caption uses the raw reference, while the content description spells it out
      // for screen readers.
      String reference = String.format(getString(R.string.mybookings_reference),
              ": " + this.booking.getPnr());
      if (pnrCaption != null) {
        pnrCaption.setText(reference);
        pnrCaption.setContentDescription(getString(R.string.mybookings_reference,
                ContentDescriptions.spellOut(this.booking.getPnr(), true)));
      }
      updateHeaderSubtitle();
      // The grey box stays hidden unless the flag is on, the whole current-booking chain down to
      // components is non-null, and GreyBoxRules approves those components.
      if (this.featureFlags.isGreyBoxEnabled() && ((this.bookingManager.getCurrentBooking() != null) && (this.bookingManager.getCurrentBooking().getReservation() != null) && (this.bookingManager.getCurrentBooking().getReservation().getReservation() != null) && (this.bookingManager.getCurrentBooking().getReservation().getReservation().getComponents() != null)))
      {
        if (GreyBoxRules.Companion.shouldShow(this.bookingManager.getCurrentBooking().getReservation().getReservation().getComponents()))
          layout.setVisibility(View.VISIBLE);
      }
      // The presenter gets components from the booking manager's current booking, not from
      // this.booking, and only when that chain is complete.
      if ((this.bookingManager.getCurrentBooking() != null) && (this.bookingManager.getCurrentBooking().getReservation() != null) && (this.bookingManager.getCurrentBooking().getReservation().getReservation() != null) && (this.bookingManager.getCurrentBooking().getReservation().getReservation().getComponents() != null))
      {
        this.presenter.setComponents(this.bookingManager.getCurrentBooking().getReservation().getReservation().getComponents());
      }
      addFlightPanels();
    }
  }

  /**
   * Adds one panel per booking component, in order. The loop counter is the component index used
   * for status details, pass counts and passenger selections. Each count is stored before bind
   * because bindComponent reads it.
   */
  private void addFlightPanels()
  {
    List<Component> components = this.booking.getComponents();
    this.boardingPassCounts = new int[components.size()];
    int flight = 0;
    for (Component component : components) {
      com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity.ComponentSelectionView localComponentSelectionView = new com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity.ComponentSelectionView(null, this);
      if (this.flightPanelContainer != null) {
        this.flightPanelContainer.addView(localComponentSelectionView.getPanelView());
      }
      this.boardingPassCounts[flight] =
              countBoardingPasses(ListUtils.firstOrNull(component.getFlights()));
      localComponentSelectionView.bind(component, flight);
      flight++;
    }
  }

  /**
   * Header taps toggle the accordion; when the CMS config's isEnabled returns 0, both the
   * accordion and its header are hidden.
   */
  private void setupNoticeOfRights()
  {
    this.noticeOfRightsHeader.setOnClickListener(v -> {
      onNoticeOfRightsHeaderClicked(v);
    });
    if (CmsManager.getInstance().getConfig(com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled.class).isEnabled() == 0) {
      this.accordionLayout.setVisibility(View.GONE);
      this.noticeOfRightsHeader.setVisibility(View.GONE);
    }
  }

  private void loadBookingByPnr(String paramString)
  {
    loadBooking(paramString, null);
  }

  /**
   * Copies the cached boarding-pass group for this reference into a new list and hands it to the
   * presenter along with guest status.
   */
  private void loadBooking(String pnr, String lastName) {
    ArrayList localList = new ArrayList(new BoardingPassCacheManager(this).getGroup(pnr));
    this.presenter.loadBooking(pnr, lastName,
            isGuestBooking(), localList);
  }

  /**
   * The message stacks two strings with a blank line between them; the OK button has no handler,
   * so closing happens in the dismiss listener.
   */
  private void showApisErrorDialog() {
    String msg = String.format("%s\n\n%s", new Object[] { getString(R.string.checkin_error_apis_msg1), getString(R.string.checkin_error_apis_msg2) });

    AlertDialog localAlertDialog = new AlertDialog.Builder(this).setTitle(R.string.checkin_error_apis_title).setMessage(msg).setPositiveButton(R.string.dialogue_ok, null).create();

    localAlertDialog
            .setOnDismissListener(dialog -> onApisDialogDismissed(dialog));
    localAlertDialog.show();
  }

  /**
   * Re-attaches this view, then starts the presenter; it runs at the end of each booking load.
   */
  private void startPresenter() {
    this.presenter.attachView(this);
    this.presenter.start();
  }

  /**
   * With allFlights true the bundle's last name is null; otherwise it is the given string. The
   * third bundle value is the activity's lastName field when imported, because the local lastName
   * is not yet declared on that line, and null otherwise.
   */
  private void openDangersForAll(boolean paramBoolean, String paramString)
  {
    Intent localIntent = new Intent(this, DangersActivity.class);

    localIntent.putExtra("pnr", this.pnr);
    localIntent.putExtra("guest_booking", isGuestBooking());

    localIntent.putExtra("all_flights", paramBoolean);
    String homeCarrierCode = this.imported ? lastName : null;
    String lastName = paramBoolean ? null : paramString;

    localIntent.putExtra("EXTRA_CHECK_IN_ALL_BUNDLE", new CheckInAllBundle(this.pnr, lastName, homeCarrierCode));
    Navigator.with(this).navigate(this, localIntent);
  }

  /**
   * Opens the add-APIS destination by navigation tag with check_in=1 and checkin_selection=true,
   * then closes this screen; the reference is read again from the intent.
   */
  private void openAddApis() {
    Intent paramView = new Intent();
    paramView.putExtra("pnr", readPnr());
    paramView.putExtra("check_in", 1);
    paramView.putExtra("checkin_selection", true);
    paramView.putExtra("timeout", false);
    Navigator.with(this).navigateWithTag(this,paramView, "add apis");
    finish();
  }

  /**
   * Callback for the check-in-all choice; delegates to handleCheckInAll and returns null as the
   * Unit result.
   */
  public Unit onCheckInAllSelected(String paramString, Boolean paramBoolean) {
    handleCheckInAll(paramString, paramBoolean);
    return null;
  }

  /**
   * Skipped when opened from the passenger list. It acts only when APIS details are incomplete for
   * this booking and the manager holds APIS details: guests get an error dialog, others go to the
   * add-APIS screen, and both paths end by finishing.
   */
  private void checkApisDetails() {
    if (!this.fromPassengerList) {
      if ((!CheckInUtil.checkInApisDetailsComplete(this.bookingManager, this.booking)) && (this.bookingManager.getApisDetails() != null))
        if (isGuestBooking())
          showApisErrorDialog();
        else
          openAddApis();
    }
  }

  private String readLastName() {
    String paramStringLast = getIntent().getStringExtra("lastname");
    return ContentDescriptions.orEmpty(paramStringLast);
  }

  /**
   * Single-passenger dangers screen; it carries the flight, the passenger, an optional infant,
   * whether already checked in, and the component index.
   */
  private void openDangersForPassenger(Flight paramFlight, Passenger paramPassenger1, Passenger paramPassenger2, boolean paramBoolean, int paramInt) {
    Intent localIntent = new Intent(this, DangersActivity.class);
    localIntent.putExtra("single_pass", true);
    localIntent.putExtra("checkin_flight", paramFlight);
    localIntent.putExtra("checkin_passenger", paramPassenger1);
    localIntent.putExtra("pnr", this.pnr);
    if (paramPassenger2 != null) {
      localIntent.putExtra("checkin_infant", paramPassenger2);
    }
    localIntent.putExtra("checked_in", paramBoolean);
    localIntent.putExtra("component_index", paramInt);
    localIntent.putExtra("guest_booking", isGuestBooking());
    Navigator.with(this).navigate(this, localIntent);
  }

  // Boarding pass limit shared by all components, or -1 when the limits differ
  private int getMaxBoardingPasses() {
    // 0 means no positive limit has been seen yet. For example, limits [2, 0, 2] give 2, [2, 3]
    // give -1 at the second entry, and all zeros give 0.
    int key = 0;
    for (EJCheckInStatusDetails localEJCheckInStatusDetails : this.checkInStatusDetails) {
      int maxCapacity = localEJCheckInStatusDetails.getMaxNumberOfBoardingPasses();
      if (maxCapacity > 0) {
        if (key == 0) {
          key = maxCapacity;
        } else if (maxCapacity != key) {
          key = -1;
          break;
        }
      }
    }
    return key;
  }



  /**
   * Counts the loaded boarding passes that BoardingPassService.isSameFlight matches to this
   * flight.
   */
  private int countBoardingPasses(com.ixrerex.droid.easyjet.domain.model.flight.Flight paramFlight) {
    int k2 = 0;
    for (BoardingPass localBoardingPass : this.boardingPasses) {
      if (BoardingPassService.isSameFlight(localBoardingPass, paramFlight)) {
        k2++;
      }
    }
    return k2;
  }

  /**
   * Keeps the booking's passenger selections whose component index equals the given one, in
   * booking order.
   */
  private List<PassengerSelection> getPassengerSelections(int paramInt) {
    ArrayList localArrayList = new ArrayList();
    for (PassengerSelection localPassengerSelection : this.booking.getPassengerSelections()) {
      if (localPassengerSelection.getComponentIndex() == paramInt) {
        localArrayList.add(localPassengerSelection);
      }
    }
    return localArrayList;
  }

  /**
   * Wires the SAG button to open the SAG info screen and returns it so the caller can show it.
   */
  private Button bindSagButton(View paramView) {
    Button button = (EJButton)paramView.findViewById(R.id.checkin_sag_button);
    button.setOnClickListener(view -> {
      showSagInfo(view);
    });
    return button;
  }
  private void showSagInfo(View paramView) {
    Intent localIntent = new Intent(this, BoardingPassInfoActivity.class);
    localIntent.putExtra("info_header_text", getString(R.string.sag_info_subheaderText));
    localIntent.putExtra("info_text", getString(R.string.sag_info_body_line1));
    startActivity(localIntent);
  }

  /**
   * Tells the base activity that this screen is not a critical flow.
   */
  @Override
  protected boolean isCriticalFlow() {
    return false;
  }

  /**
   * Binds one component's panel, reading the outer activity's booking, reservation, status details
   * and pass counts, and setting its disruptionDialog.
   */
  private class ComponentSelectionView extends FlightPanelViewHolder {

    ComponentSelectionView(
            View paramView, Context paramContext) {
      super(paramView, paramContext);
    }

    private void openDangersCheckedIn(Flight paramFlight, Passenger paramPassenger1, Passenger paramPassenger2, int paramInt, View paramView) {
      openDangersForPassenger(paramFlight, paramPassenger1, paramPassenger2, true, paramInt);
    }

    /**
     * Builds an intent with no target class and navigates by the FETCH_FROM_DATABASE tag, taking
     * the key, reference and flight number from the pass itself, then tracks a View action.
     */
    private void openBoardingPass(BoardingPass paramBoardingPass, Flight paramFlight, Passenger paramPassenger1, Passenger paramPassenger2, View paramView) {
      ArrayList localArrayList = new ArrayList();
      localArrayList.add(paramBoardingPass);
      Intent localIntent = new Intent();
      localIntent.putExtra("bp_key", paramBoardingPass.getKey());
      localIntent.putExtra("pnr", paramBoardingPass.getPnr());
      localIntent.putExtra("flightNumber", paramBoardingPass.getFlightNumber());
      localIntent.putExtra("single_pass", true);
      localIntent.putExtra("checkin_flight", paramFlight);
      localIntent.putExtra("checkin_passenger", paramPassenger1);
      if (paramPassenger2 != null) {
        localIntent.putExtra("checkin_infant", paramPassenger2);
      }
      Navigator.with(CheckInSelectionActivity.this).navigateWithTag(CheckInSelectionActivity.this, localIntent, "FETCH_FROM_DATABASE"
              );
      CheckInSelectionActivity.this.analyticsTracker.track(new ActionEvent("View"));
    }
    private void onDisruptLinkClicked(View paramView) {
      openDisruptionLink();
    }

    /**
     * disrupt1 and disrupt3 show a plain dialog; disrupt2 shows the dialog with a tappable link;
     * any other type does nothing.
     */
    private void onDisruptionClicked(String paramString, int paramInt1, int paramInt2, View paramView) {
      if (("disrupt1".equalsIgnoreCase(paramString)) || ("disrupt3".equalsIgnoreCase(paramString)))
        showDisruptionDialog(paramInt1, paramInt2);
      else if ("disrupt2".equalsIgnoreCase(paramString)) {
        showDisruptionLinkDialog(paramInt1, paramInt2);
      }
    }

    /**
     * A plain title-and-message dialog closed by OK; it is not stored, so openDisruptionLink
     * cannot dismiss it.
     */
    private void showDisruptionDialog(int paramInt1, int paramInt2) {
      AlertDialog localAlertDialog = new AlertDialog.Builder(this.context).setTitle(paramInt1).setMessage(paramInt2).setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss()).create();
      if ((localAlertDialog != null) && (!localAlertDialog.isShowing()))
        localAlertDialog.show();
    }

    /**
     * Reads the CMS disruption link for the app locale, and a blank link does nothing. Otherwise
     * it dismisses a showing link dialog and opens the page in the generic web view with an empty
     * title.
     */
    private void openDisruptionLink()
    {
      String str = CmsManager.getInstance().getConfig(DisruptionLinkConfig.class).getLinkByLocale(MainApplication.getInstance().getLocale());
      if (ContentDescriptions.isNotBlank(str)) {
        if ((CheckInSelectionActivity.this.disruptionDialog != null) && (CheckInSelectionActivity.this.disruptionDialog.isShowing())) {
          CheckInSelectionActivity.this.disruptionDialog.dismiss();
        }
        GenericWebviewActivity.start(this.context, "", str);
      }
    }

    /**
     * Makes the link phrase inside the message clickable in orange; the span starts at the
     * phrase's first occurrence and runs for its length. For example, a phrase at index 40 with
     * length 12 covers 40 to 52.
     */
    private void showDisruptionLinkDialog(int paramInt1, int paramInt2) {
      String str1 = CheckInSelectionActivity.this.getString(paramInt2);
      String str2 = CheckInSelectionActivity.this.getString(R.string.sc_disrupt2_content_link);

      SpannableString localObject = SpannableUtil.makeClickable(str1, 
              ContextCompat.getColor(this.context, R.color.easyjet_text_orange), str1.indexOf(str2), str1.indexOf(str2) + str2.length(), true, () -> this.openDisruptionLink());
      // Stored in the activity field so openDisruptionLink can dismiss it once the link is
      // followed.
      CheckInSelectionActivity.this.disruptionDialog = new AlertDialog.Builder(this.context).setTitle(paramInt1).setMessage((CharSequence)localObject).setPositiveButton(R.string.common_done, (dialog, which) -> dialog.dismiss()).create();
      if ((CheckInSelectionActivity.this.disruptionDialog != null) && (!CheckInSelectionActivity.this.disruptionDialog.isShowing()))
        CheckInSelectionActivity.this.disruptionDialog.show();
      if (CheckInSelectionActivity.this.disruptionDialog != null) {
        // Looked up after show(), once the dialog's content views exist. LinkMovementMethod lets
        // the span receive taps, and with accessibility on, a tap anywhere on the message also
        // opens the link.
        TextView messageTextView = (TextView)CheckInSelectionActivity.this.disruptionDialog.findViewById(android.R.id.message);
        if (messageTextView != null) {
          messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
          if ((CheckInSelectionActivity.this.accessibility.isEnabled()))
            messageTextView.setOnClickListener(v -> {onDisruptLinkClicked(v);});
        }
      }
    }

    /**
     * Status details, reservation components and boardingPassCounts are all read at the component
     * index. Reservation passengers and booking passengers are both read at each selection's
     * paxIndex, so these lists must line up. str is the status enum's text, used to pick
     * unavailable messages.
     */
    private void bindComponent(Component paramComponent, int paramInt) {
      EJCheckInStatusDetails localEJCheckInStatusDetails = (EJCheckInStatusDetails)CheckInSelectionActivity.this.checkInStatusDetails.get(paramInt);
      String str = "" + localEJCheckInStatusDetails.getPassengerCheckInStatus();
      int maxPassesPerComponent = localEJCheckInStatusDetails.getMaxNumberOfBoardingPasses();
      List<Passenger> componentPassengers = CheckInSelectionActivity.this.reservation.getReservation().getPassengers();
      List<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger> passengers = CheckInSelectionActivity.this.booking.getPassengers();
      Flight originalFlight = ListUtils.firstOrNull(((AirComponent)CheckInSelectionActivity.this.reservation.getReservation().getComponents().
              get(paramInt)).getFlights());

      com.ixrerex.droid.easyjet.domain.model.flight.Flight changedFlight = ListUtils.firstOrNull(paramComponent.getFlights());

      LayoutInflater inflater = LayoutInflater.from(CheckInSelectionActivity.this);
      ViewGroup passengerCheckIn = (ViewGroup)panelView.findViewById(R.id.flight_panel_checkin_passenger_details_container);
      panelView.findViewById(R.id.flight_panel_checkin_passenger_details).setVisibility(View.VISIBLE);

      bindPassengerRows(localEJCheckInStatusDetails);

      // One row per selection of this component. Infants get no row of their own; one appears on
      // its adult's row when the adult's accompanying index is above 0, so index 0 means no
      // infant.
      for (PassengerSelection selection  :CheckInSelectionActivity.this.getPassengerSelections(paramInt)) {
        int paxIndex = selection.getPaxIndex();
        Passenger adult1 = componentPassengers.get(paxIndex);
        com.ixrerex.droid.easyjet.domain.model.passenger.Passenger adult2 = passengers.get(paxIndex);
        if (PassengerType.INFANT.toString().equals(adult2.getPassengerType()))
          continue;
        String passengerStatus = selection.getPassengerStatus();
        com.ixrerex.droid.easyjet.domain.model.passenger.Passenger infantDetails = null;
        int infantIndex = adult2.getPassengerDetails().getAccompanyingPassengerIndex();
        Passenger infant = null;
        if (infantIndex > 0) {
          infant = (Passenger)componentPassengers.get(infantIndex);
          infantDetails = (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger)passengers.get(infantIndex);
        }
        View view = inflater.inflate(R.layout.checkin_selection_item, passengerCheckIn, false);
        passengerCheckIn.addView(view);
        bindPassengerName(view, adult2, infantDetails);
        // A closed status shows no icon; checked-in shows a tick, and any other status shows the
        // warning marker.
        if (!PassengerCheckInStatus.CLOSED.toString().equals(passengerStatus))
          showStatusIcon(view, passengerStatus);
        // When check-in is closed for the booking, the unavailable button is shown disabled with
        // the component's status message, and a button is still chosen below.
        if (!isCheckInAvailable()) {
          bindUnavailableButton(view, str);
        }

        // Matched by reference, changed flight and booking passenger, while the buttons below
        // carry the original reservation flight.
        BoardingPass boardingPass = BoardingPassService.findBoardingPass(CheckInSelectionActivity.this.boardingPasses, CheckInSelectionActivity.this.pnr, changedFlight, adult2);
        // Standby shows standby text. Checked-in goes to SAG info, a held pass, download below the
        // limit, or the limit info. Available with check-in open goes to SAG info, check-in below
        // the limit, or the limit info. Anything else shows the unavailable message. For example,
        // with limit 4, three held passes offer download and four offer the limit button.
        Button btn;
        if (CheckInSelectionActivity.this.booking.isStandby())
          btn = findUnavailableButton(view, R.string.mybookings_standbyflight_buttonText);
        else if (PassengerCheckInStatus.CHECKEDIN.toString().equals(passengerStatus)) {
          if ("SAG".equals(selection.getSeatNumber()))
            btn = bindSagButton(view);
          else if (boardingPass != null)
            btn = bindShowBoardingPassButton(view, boardingPass, adult1, infant, originalFlight);
          else if (boardingPassCounts[paramInt] < maxPassesPerComponent)
            btn = bindDownloadButton(view, adult1, originalFlight, infant, paramInt);
          else
            btn = bindMaxBoardingPassesButton(view, maxPassesPerComponent);
        }
        else if ((PassengerCheckInStatus.AVAILABLE.toString().equals(passengerStatus)) && (isCheckInAvailable()))
          if ("SAG".equals(selection.getSeatNumber()))
            btn = bindSagButton(view);
          else if (boardingPassCounts[paramInt] < maxPassesPerComponent) {
            btn = bindAvailableButton(view, originalFlight, adult1, infant, paramInt);
            // Warning text is set when an APIS-route passenger's APIS is not completed, or a
            // non-APIS passenger who is not a child has no cached contact detail; INVALID status
            // picks the invalid message, otherwise APIS required.
            if (((adult1.getTravellingOnApisRoute()) && (!isApisCompleted(adult1))) || ((!adult1.getTravellingOnApisRoute()) && (!hasContactDetail(adult1.getOriginalIdentification())) && (!isChildPassenger(adult1.getPaxType())))) {
              EJTextView textView = (EJTextView)view.findViewById(R.id.not_checkedin_warning);
              textView.setText(isApisInvalid(adult1) ? CheckInSelectionActivity.this.getString(R.string.apis_invalid_checkin_message) :
                      CheckInSelectionActivity.this.getString(R.string.checkin_flight_status_apis_required));
            }
          } else {
            btn = bindMaxBoardingPassesButton(view, maxPassesPerComponent);
          }
        else {
          btn = findUnavailableButton(view, statusToMessageResource(str));
        }
        btn.setVisibility(View.VISIBLE);
        // Standby or non-AVAILABLE rows are disabled only for a cancelled flight. Available rows
        // are also disabled on a non-APIS route when a passenger who is not a child lacks contact
        // details, and on an APIS route until APIS is COMPLETED.
        if ((CheckInSelectionActivity.this.booking.isStandby()) || (!PassengerCheckInStatus.AVAILABLE.name().equals(passengerStatus))) {
          btn.setEnabled(!changedFlight.isCancelled());
        } else if (!adult1.getTravellingOnApisRoute()) {
          btn.setEnabled(!((changedFlight.isCancelled()) || ((!hasContactDetail(adult1.getOriginalIdentification())) && (!isChildPassenger(adult1.getPaxType())))));
        }
        else {
          btn.setEnabled(!((changedFlight.isCancelled()) || (!isApisCompleted(adult1))));
        }
      }
    }

    /**
     * Only the first flight is checked, and only when it has a status and is disrupted. Cancelled
     * wins over delayed, and delayed over ghost schedule; a disruption of none of these kinds
     * shows no header.
     */
    private void checkFlightDisruption(Component paramComponent) {
      boolean flag = false;
      int errorTitle = 0;
      int errorMessage = 0;
      String disruptionType = "";
      com.ixrerex.droid.easyjet.domain.model.flight.Flight localFlight = ListUtils.firstOrNull(paramComponent.getFlights());
      if ((localFlight != null) && (localFlight.getFlightStatus() != null) && (localFlight.isDisrupted())) {
        if (localFlight.isCancelled()) {
          errorTitle = R.string.sc_disrupt3_header;
          errorMessage = R.string.sc_disrupt3_content_checkin;
          disruptionType = "disrupt3";
        } else if (localFlight.isDelayed()) {
          errorTitle = R.string.sc_disrupt1_header;
          errorMessage = R.string.sc_disrupt1_content_checkin;
          disruptionType = "disrupt1";
        } else if (localFlight.isGhostSchedule()) {
          errorTitle = R.string.sc_disrupt2_header;
          errorMessage = R.string.sc_disrupt2_content;
          disruptionType = "disrupt2";
        }
        if (!disruptionType.isEmpty())
          flag = true;
      }
      if (flag)
        showDisruptedHeader(disruptionType, errorTitle, errorMessage);
    }

    /**
     * Standby always shows the standby message. Otherwise the status message shows only for
     * statuses other than AVAILABLE, CHECKEDIN and APIS_REQUIRED, and only when it is non-empty.
     */
    private void bindPassengerRows(EJCheckInStatusDetails paramEJCheckInStatusDetails) {
      TextView infoMessage = (TextView)panelView.findViewById(R.id.infoMessage);
      if (CheckInSelectionActivity.this.booking.isStandby()) {
        infoMessage.setText(R.string.mybookings_standbyflight_msg);
      }
      else {
        String message = paramEJCheckInStatusDetails.getCheckInStatusMessage().getText();
        PassengerCheckInStatus status = paramEJCheckInStatusDetails.getPassengerCheckInStatus();
        if ((status != PassengerCheckInStatus.AVAILABLE) &&
                (status != PassengerCheckInStatus.CHECKEDIN) &&
                (status != PassengerCheckInStatus.APIS_REQUIRED) &&
                (ContentDescriptions.isNotEmpty(message)))
          infoMessage.setText(message);
      }
    }

    /**
     * Used when check-in is closed for the booking; the message comes from the component status
     * string.
     */
    private void bindUnavailableButton(View paramView, String paramString) {
      Button localEJButton = bindDisabledButton(paramView, statusToMessageResource(paramString));
      localEJButton.setVisibility(View.VISIBLE);
      localEJButton.setEnabled(false);
    }

    private void showStatusIcon(View paramView, String statusString) {
      View statusView;
      if (statusString.equals(PassengerCheckInStatus.CHECKEDIN.toString())) {
        statusView = paramView.findViewById(R.id.checkedin_tick);
      } else {
        statusView = paramView.findViewById(R.id.not_checkedin_warning);
      }
      statusView.setVisibility(View.VISIBLE);
    }

    /**
     * The header shows the dialog title, and tapping it reopens the matching dialog. With
     * accessibility on it reads title and message together and is announced as a button.
     */
    private void showDisruptedHeader(String paramString, int paramInt1, int paramInt2)
    {
      TextView localTextView = (TextView)panelView.findViewById(R.id.disruptedHeader);
      localTextView.setText(paramInt1);
      localTextView.setVisibility(View.VISIBLE);
      localTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, disruptionIcon, null);
      localTextView.setOnClickListener(v -> {
        onDisruptionClicked(paramString, paramInt1, paramInt2, v);
      });
      if (CheckInSelectionActivity.this.accessibility.isEnabled()) {
        String str = CheckInSelectionActivity.this.getString(paramInt1) + " " + CheckInSelectionActivity.this.getString(paramInt2);
        localTextView.setContentDescription(str);
        AccessibilityExtensions.markAsButton(localTextView);
      }
    }

    /**
     * Shows the adult's first and last name; an infant appears as a generic plus-infant label, not
     * by name.
     */
    private void bindPassengerName(View paramView, com.ixrerex.droid.easyjet.domain.model.passenger.Passenger paramPassenger1, com.ixrerex.droid.easyjet.domain.model.passenger.Passenger paramPassenger2) {
      TextView localTextView = (TextView)paramView.findViewById(R.id.passenger_name);
      localTextView.setText(String.format("%s %s", new Object[] { paramPassenger1.getFirstName(), paramPassenger1.getLastName() }));
      if (paramPassenger2 != null) {
        localTextView = (TextView)paramView.findViewById(R.id.infant_passenger_name);
        localTextView.setText(ContentDescriptions.fromHtml(String.format("+ %s", new Object[] { CheckInSelectionActivity.this.getString(R.string.checkin_common_infant) })));
        localTextView.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Tapping opens an explanation of the per-flight pass limit that was passed in.
     */
    private Button bindMaxBoardingPassesButton(View paramView, int paramInt) {
      Button localEJButton = (EJButton)paramView.findViewById(R.id.checkin_max_boarding_passes_button);
      localEJButton.setOnClickListener(paramView1 -> {CheckInSelectionActivity.ComponentSelectionView.this.showCapacityInfo(paramInt, paramView1);});
      return localEJButton;
    }

    /**
     * Tapping starts check-in for this adult, infant and component.
     */
    private Button bindAvailableButton(View paramView, Flight paramFlight, Passenger paramPassenger1, Passenger paramPassenger2, int paramInt) {
      Button localEJButton = (EJButton)paramView.findViewById(R.id.checkin_available_button);
      localEJButton.setOnClickListener(
              paramView1 -> ComponentSelectionView.this.onCheckInClicked(paramFlight, paramPassenger1, paramPassenger2, paramInt, paramView1));
      return localEJButton;
    }

    private Button bindDisabledButton(View paramView, int paramInt) {
      Button localEJButton = findUnavailableButton(paramView, paramInt);
      localEJButton.setEnabled(false);
      return localEJButton;
    }

    /**
     * For a checked-in passenger with no matching loaded pass; opens the dangers screen in
     * checked-in mode.
     */
    private Button bindDownloadButton(View paramView, Passenger paramPassenger1, Flight paramFlight, Passenger paramPassenger2, int paramInt) {
      EJButton localEJButton = (EJButton)paramView.findViewById(R.id.download_boarding_pass_button);
      localEJButton.setOnClickListener(
              paramView1 -> ComponentSelectionView.this.openDangersCheckedIn(paramFlight, paramPassenger1, paramPassenger2, paramInt, paramView1));
      return localEJButton;
    }

    private Button bindShowBoardingPassButton(View paramView, BoardingPass paramBoardingPass, Passenger paramPassenger1, Passenger paramPassenger2, Flight paramFlight) {
      EJButton localEJButton = (EJButton)paramView.findViewById(R.id.show_boarding_pass_button);
      localEJButton.setOnClickListener(
              paramView1 -> ComponentSelectionView.this.openBoardingPass(paramBoardingPass, paramFlight, paramPassenger1, paramPassenger2, paramView1));
      return localEJButton;
    }

    /**
     * Sets the text on the unavailable button and returns it; visibility and enabling are left to
     * the caller.
     */
    private Button findUnavailableButton(View paramView, int paramInt) {
      Button localButton = (Button)paramView.findViewById(R.id.checkin_unavailable_button);
      localButton.setText(paramInt);
      return localButton;
    }

    /**
     * Maps the status text to a message; any other value, such as AVAILABLE or CHECKEDIN, falls
     * through to the generic not-available message.
     */
    private int statusToMessageResource(String statusString) {
      switch (statusString) {
        case "NOT_OPEN":
          return R.string.checkin_error_notOpenYet_title;
        case "CLOSED":
          return R.string.checkin_messages_closed;
        case "NO_MOBILE_CHECKIN":
          return R.string.checkin_messages_not_supported;
        case "NOT_AVAILABLE":
          return R.string.checkin_messages_unavailable;
      }
      return R.string.checkin_details_notAvailable;
    }

    /**
     * Availability comes from the whole booking, not from this component.
     */
    private boolean isCheckInAvailable() {
      return CheckInSelectionActivity.this.booking.isCheckInAvailable();
    }

    private boolean isChildPassenger(PassengerType paramPassengerType) {
      return (paramPassengerType == PassengerType.CHILD) ||
              (paramPassengerType == PassengerType.CHILD_BAND_A) ||
              (paramPassengerType == PassengerType.CHILD_BAND_B);
    }

    /**
     * APIS counts as complete only for the exact status COMPLETED; null or any other value counts
     * as incomplete.
     */
    private boolean isApisCompleted(Passenger paramPassenger) {
      return "COMPLETED".equals(paramPassenger.getApisValidationStatus());
    }

    /**
     * Looks up cached contact details keyed by the booking reference and the given identification.
     */
    private boolean hasContactDetail(String paramString)
    {
      return CheckInSelectionActivity.this.contactDetailsCache.getContactDetail(CheckInSelectionActivity.this.pnr, paramString) != null;
    }

    private boolean isApisInvalid(Passenger paramPassenger)
    {
      return "INVALID".equals(paramPassenger.getApisValidationStatus());
    }

    /**
     * One allowed pass uses the singular airport text and more use the plural, with the same
     * second line in both. For example, 3 formats the plural string with 3.
     */
    private void showCapacityInfo(int paramInt, View paramView) {
      String str1;
      String str2;

      if (paramInt == 1) {
        str1 = String.format(CheckInSelectionActivity.this.getString(
                R.string.checkin_capinfo_text1single_airport), new Object[] { Integer.valueOf(paramInt) }) + 
                "\n" + CheckInSelectionActivity.this.getString(R.string.checkin_capinfo_text2);
      }
      else {
        str1 = String.format(CheckInSelectionActivity.this.getString(
                R.string.checkin_capinfo_text1_airport), new Object[] { Integer.valueOf(paramInt) }) + 
                "\n" + CheckInSelectionActivity.this.getString(R.string.checkin_capinfo_text2);
      }

      str2 = CheckInSelectionActivity.this.getString(R.string.checkin_capinfo_subheader);
      Intent localIntent = new Intent(CheckInSelectionActivity.this, BoardingPassInfoActivity.class);
      localIntent.putExtra("info_header_text", str2);
      localIntent.putExtra("info_text", str1);
      CheckInSelectionActivity.this.startActivity(localIntent);
    }

    /**
     * Marks check-in as in progress first. If the presenter reports check-in-all available, it
     * shows the check-in-all dialog with the flight number as its argument instead of opening
     * dangers for this passenger.
     */
    private void onCheckInClicked(Flight paramFlight, Passenger paramPassenger1, Passenger paramPassenger2, int paramInt, View paramView) {
      CheckInSelectionActivity.this.bookingManager.setCheckInInProgress(true);
      if (CheckInSelectionActivity.this.presenter.isCheckInAllAvailable())
        CheckInSelectionActivity.this.showCheckInAllDialog(paramFlight.getNumber());
      else
        CheckInSelectionActivity.this.openDangersForPassenger(paramFlight, paramPassenger1, paramPassenger2, false, paramInt);
    }

    /**
     * A null component leaves the panel unbound. Flight details bind first, then the disruption
     * header, then the passenger rows.
     */
    public void bind(Component paramComponent, int paramInt) {
      if (paramComponent == null) {
        return;
      }
      bindFlight(paramComponent);
      checkFlightDisruption(paramComponent);
      bindComponent(paramComponent, paramInt);
    }
  }
}
