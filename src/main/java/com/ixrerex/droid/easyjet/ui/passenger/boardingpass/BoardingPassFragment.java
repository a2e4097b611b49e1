/*
 * Renders one boarding pass into a fragment layout and wires its refresh, delete, banner-video and
 * Google Pay actions. newInstance packs a BoardingPassUiWrapper and two strings into the fragment
 * arguments, and onViewCreated unpacks them. If a pass is present, it binds every view in setUp
 * and then fills the banner, the passenger and flight fields, the bag and gate messages, the
 * refresh button, an optional header and the wallet button, in that order; if no pass is present,
 * it finishes the host activity. Every render method reads the shared boardingPass field. Refresh
 * and delete only reach the host through the callback given to setRefreshButtonEvent.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.model.BoardingDoor;
import com.ixrerex.droid.easyjet.data.model.cms.HowWeBoardVideoCmsSetup;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.EJImageUtils;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;

import com.ixrerex.droid.common.utils.NetworkUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

import extensions.AccessibilityRolesKt;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;
import ok.PassengerTextExtensionsKt;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import com.ixrerex.droid.easyjet.app.AppInstalledChecker;
import analytics.AnalyticsEvent;
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;
import com.ixrerex.cmsandroid.Cms;

/**
 * Of the BoardingPassContract.View methods, the two showErrorMessage overloads show a long toast,
 * and loadBoardingPasses has an empty body.
 */
public class BoardingPassFragment extends BaseFragment implements BoardingPassContract.View {
	/**
	 * Holds the value stored under MBP_PASSENGER_NAME_KEY_EXTRAS, which is the second argument of
	 * newInstance; getPaxName and setPaxName read and write it.
	 */
	private String fragmentName;

	/**
	 * These keys name the entries written by newInstance and read back in onViewCreated.
	 */
	public static final String MBP_BOARDING_PASS_KEY_EXTRAS = "boarding_pass_key_extras";
	public static final String MBP_PASSENGER_NAME_KEY_EXTRAS = "passenger_name_key_extras";
	public static final String MBP_PASSENGER_KEY_EXTRAS = "passenger_key_extras";

	/**
	 * Stays null until onViewCreated reads the arguments; the render methods dereference it
	 * without checks, so they run only after the null test there.
	 */
	private BoardingPassUiWrapper boardingPass;
	/**
	 * Holds the third argument of newInstance (the one stored under MBP_PASSENGER_KEY_EXTRAS);
	 * showHeaderMessage uses it as the format argument of the header title.
	 */
	private String passengerName;
	/**
	 * Comes from the host intent's "checkin_flow" extra, with 0 as the default; 0 shows no header,
	 * and 2 picks the download-all subtitle.
	 */
	private int screenOrigin;
	/**
	 * Supplied by the host through setRefreshButtonEvent and read only when the user taps, so it
	 * may be set after the view is built; while it is null, refresh shows the network toast and
	 * delete does nothing.
	 */
	private BoardingPassActivity.RefreshInterface refreshMbp;

	/**
	 * Every view field below stays null until setUp binds it from the inflated layout.
	 */
	TextView flightType;
	TextView gateCloseDate;
	TextView gateCloseTime;

	TextView originAirportNameText;
	TextView originAirportCodeText;
    TextView originTerminalNameText;
	TextView originDepartureTimeText;

	TextView destinationAirportNameText;
	TextView destinationAirportCodeText;
    TextView destinationTerminalNameText;
	TextView destinationArrivalTimeText;

	TextView mGateCloseMessage;

    TextView pnr;
    TextView boardingPassNumber;
    TextView paxName;
    TextView infantStatus;
    TextView seatNumber;
    ImageView barcodeImage;
    ImageView logoLabel;
    LinearLayout specialAssistance;
    TextView specialAssistanceCount;
    TextView holdLuggage;
    TextView fastTrack;
    TextView speedyBoarding;
    TextView boardAt;
    TextView sequenceNumber;
    View bannerLayout;
    TextView flightNumber;

    /**
     * Minutes passed to the hold luggage message when the check-in close time feature is off.
     */
    private static final int STATIC_CHECK_IN_CLOSES_MINUTES_BEFORE = 40;

	@Inject
	FeatureManager featureManager;
	AppCompatImageButton refreshPassButton;
	/**
	 * Used only to build bannerPicasso, so banner thumbnails load through this injected client.
	 */
	@Inject
	OkHttp3Downloader okHttp3Downloader;
	/**
	 * Built lazily by setBoardingPassBannerView and shut down and cleared in onDestroy.
	 */
	private Picasso bannerPicasso;
	ImageView smallCabinBagImage;

	ImageView overheadCabinBagImage;

	TextView mHoldLuggageText;

	TextView standardBookingCabinBagText;

	TextView priorityBookingCabinBagText;

	View mLuggageDetailColumn;

	View layoutVouchersInFlightTextView;

	TextView vouchersInFlightTextView;

	ImageView flexiBookingCabinbag;


	ImageButton addToGoogleWalletButton;
	TextView checkinBoardingPassBodyLine2;
	TextView checkinPaxTitle;
	ViewGroup checkinPaxWrapper;

    @Inject
    EJAccessibilityUtils accessibility;

	/**
	 * Package name that isGooglePayInstalled looks for on the device.
	 */
	public static final String GOOGLE_PAY_APP_PACKAGE = "com.google.android.apps.walletnfcrel";

	public String getPaxName() {
		return fragmentName;
	}

	public void setPaxName(String name) {
		this.fragmentName = name;
	}

	/**
	 * Only stores the callback; the refresh button and the delete confirmation read the field each
	 * time they are used.
	 */
	public void setRefreshButtonEvent(BoardingPassActivity.RefreshInterface refreshMbp) {
		this.refreshMbp = refreshMbp;
	}

	/**
	 * Example: newInstance(pass, "Jane", "key1") stores pass, "Jane" and "key1" under the three
	 * MBP_ keys, which become boardingPass, fragmentName and passengerName in onViewCreated.
	 */
	public static BoardingPassFragment newInstance(BoardingPassUiWrapper boardingPass, String passengerName, String passengerKey) {
		BoardingPassFragment boardingPassFragment = new BoardingPassFragment();
		Bundle args = new Bundle();
		args.putParcelable(MBP_BOARDING_PASS_KEY_EXTRAS, boardingPass);
		args.putString(MBP_PASSENGER_NAME_KEY_EXTRAS, passengerName);
		args.putString(MBP_PASSENGER_KEY_EXTRAS, passengerKey);
		boardingPassFragment.setArguments(args);
		return boardingPassFragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// With no arguments, the fields keep their current values, and a null boardingPass leads
		// to the finish branch below.
		if (getArguments() != null){
			boardingPass = getArguments().getParcelable(MBP_BOARDING_PASS_KEY_EXTRAS);
            fragmentName = getArguments().getString(MBP_PASSENGER_NAME_KEY_EXTRAS);
            passengerName = getArguments().getString(MBP_PASSENGER_KEY_EXTRAS);
		}

		if(boardingPass != null) {
            if (getActivity().getIntent() != null) {
                this.screenOrigin = getActivity().getIntent().getIntExtra("checkin_flow", 0);
            }
            // setUp must come first, because every init method after it writes to the view fields
            // that it binds.
            setUp(view);

            setBoardingPassBannerView(view);

            logoLabel = view.findViewById(R.id.bp_logo_label);

            // Sets brightness 0.8 on the host activity's window, so it applies to the whole window
            // and not just this fragment.
            setScreenToFullBrightness();

            initBoardingPassView();

            initOneTwoThreeView();

            setupRefreshButton();

            // The header block is only configured for a non-zero origin; otherwise
            // checkinPaxWrapper keeps its layout visibility.
            if (screenOrigin != 0){
                showHeaderMessage(screenOrigin);
            }

            setupGooglePayBoardingpass();

            view.findViewById(R.id.menu_button).setOnClickListener(this::infoButtonPress);

		} else {
			// Without a pass there is nothing to show, so the host activity is closed instead of
			// showing an empty layout.
			getActivity().finish();
		}

	}

    @Override
    public int layoutId() {
        return R.layout.boarding_pass_fragment;
    }

	@Override
	public void onDestroy() {
		// Shutting Picasso down stops its work for this fragment; clearing the field makes a later
		// banner setup build a fresh instance.
		if (bannerPicasso != null) {
			bannerPicasso.shutdown();
			bannerPicasso = null;
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(MBP_PASSENGER_KEY_EXTRAS, boardingPass);
        outState.putString(MBP_PASSENGER_NAME_KEY_EXTRAS, fragmentName);
        outState.putString(MBP_PASSENGER_KEY_EXTRAS, passengerName);
	}

	@Override
	public void showErrorMessage(int message) {
		Toast.makeText(getContext(), getString(message), Toast.LENGTH_LONG).show();
	}

	@Override
	public void showErrorMessage(@NonNull String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void loadBoardingPasses(int screenOrigin, BoardingPass boardingPass, List<BoardingPass> all){

	}

    /**
     * Fills the main pass fields from boardingPass: name, gate close, route, PNR, seat, barcode,
     * sequence, luggage, fast track, speedy boarding, door and vouchers.
     */
    private void initBoardingPassView() {

        // The document number decides further down whether the number row is shown or hidden.
        String passportNumber = boardingPass.getPassenger().getDocumentNumber();

        String keyTitle = boardingPass.getPassenger().getKeyTitle();
        // The comparison with CHILD_SALUTATION uses the localised value, so the title is left off
        // only when localiseSalutation returns exactly "CHD".
        keyTitle = EJUtils.localiseSalutation(getContext(), keyTitle);

        String fullName = boardingPass.getPassenger().getFullName();

        // Example: title "Mr" and name "Jane Doe" give "Mr Jane Doe"; for a child title the bare
        // name is kept.
        if (!CHILD_SALUTATION.equals(keyTitle)) {
            fullName = keyTitle + " " + fullName;
        }

        Locale locale = Locale.getDefault();

        String gateCloseDate = boardingPass.getFlight().getRoute().getDepartureDate();
        String gateCloseTime = boardingPass.getFlight().getRoute().getDepartureTime();

        // The flexible-fare label is only ever made visible here, so for other fares its layout
        // visibility stands.
        if (boardingPass.getBenefits().isFlexible()) {
            flightType.setVisibility(View.VISIBLE);
        }

        // The gate closing is formatted once and split into its date and time. If the inputs are
        // rejected, only the time view is cleared; the date view keeps whatever it already held.
        try {
            String gateClosing = EJDateFormatUtils.generateAndFormatGateClosingDate(locale, gateCloseDate, gateCloseTime);
            // The formatted text must contain a space: for a result such as "Mon 12 May 10:30",
            // the date view gets "Mon 12 May" and the time view gets "10:30".
            this.gateCloseDate.setText(gateClosing.substring(0, gateClosing.lastIndexOf(' ')));
            this.gateCloseTime.setText(gateClosing.substring(gateClosing.lastIndexOf(' ') + 1));
        } catch (IllegalArgumentException ex) {
            this.gateCloseTime.setText("");
        }

        flightNumber.setText(boardingPass.getFlight().getFlightNumber());
        flightNumber.setContentDescription(getString(R.string.accessibility_boarding_pass_flight_number, boardingPass.getFlight().getFlightNumber()));

        originAirportCodeText.setText(boardingPass.getFlight().getRoute().getDepartureIata());
        originAirportNameText.setText(boardingPass.getFlight().getRoute().getDepartureAirportName());
        initDepartureAnArrivalTerminal();

        // The departure line is the "departs" label, a space, and the departure time passed
        // through formatDate, whereas the arrival time below is shown as returned.
        String departsString = (getString(R.string.aircomponent_departs) + " " + EJDateFormatUtils.formatDate(boardingPass.getFlight().getRoute().getDepartureTime()));
        originDepartureTimeText.setText(departsString);

        destinationAirportCodeText.setText(boardingPass.getFlight().getRoute().getArrivalIata());
        destinationAirportNameText.setText(boardingPass.getFlight().getRoute().getArrivalAirportName());
        destinationArrivalTimeText.setText(boardingPass.getFlight().getRoute().getDestinationArrivalTime());

        pnr.setText(boardingPass.getFlight().getPnr());
        // The content description is the PNR passed through addSpaceBetweenLetters with false, so
        // the spoken text differs from the displayed code.
        pnr.setContentDescription(StringUtil.addSpaceBetweenLetters(boardingPass.getFlight().getPnr(), false));

        renderSpecialAssistance();

        // An empty or null number hides its row and adds spacing_default_medium as top padding on
        // paxName to take up its place.
        if (StringUtils.isNotEmpty(passportNumber)) {
            boardingPassNumber.setText(passportNumber);
        }else{
            boardingPassNumber.setVisibility(View.GONE);
            int margin = getResources().getDimensionPixelSize(R.dimen.spacing_default_medium);
            paxName.setPadding(0, margin, 0,0);
        }

        // toDisplayName is applied after the salutation is prepended, so it acts on the combined
        // string.
        paxName.setText(PassengerTextExtensionsKt.toDisplayName(fullName));

        infantStatus.setVisibility((boardingPass.getBenefits().isAccompaniedInfant()) ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden, so it is ready if the view is shown.
        infantStatus.setText(String.format("+ %s", getString(R.string.checkin_common_infant)));

        seatNumber.setText(boardingPass.getFlight().getSeatNumber());
        barcodeImage.setImageBitmap(renderBarcode(boardingPass.getFlight().getFlightResources().getBarcode()));

        sequenceNumber.setText(boardingPass.getFlight().getSequenceNumber());

        // There are three cases: a zero count with the hold-luggage flag gives yes; a count above
        // zero gives the numbered string (for example 2 fills in "2"); anything else gives no.
        if (boardingPass.getBenefits().getNumberOfHoldLuggage() == 0 && boardingPass.getBenefits().isHoldLuggage()) {
            holdLuggage.setText(getString(R.string.dialogue_yes));
        } else {
            holdLuggage.setText((boardingPass.getBenefits().getNumberOfHoldLuggage() > 0) ? getString(R.string.checkin_boardingpass_holdluggage_number, String.valueOf(boardingPass.getBenefits().getNumberOfHoldLuggage())) : getString(R.string.dialogue_no));
        }

        fastTrack.setText(boardingPass.getBenefits().isFastTrack() ? getString(R.string.dialogue_yes) : getString(R.string.dialogue_no));

        speedyBoarding.setText(buildSpeedyBoardingText(boardingPass));

        // Only FRONT and REAR set a label; any other door value leaves boardAt with its layout
        // text.
        BoardingDoor boardingDoor = BoardingDoor.findByValue(boardingPass.getFlight().getBoardingDoor());

        if (boardingDoor == BoardingDoor.FRONT) {
            boardAt.setText(getString(R.string.checkin_boardingpass_door_front));
        } else if (boardingDoor == BoardingDoor.REAR) {
            boardAt.setText(getString(R.string.checkin_boardingpass_door_rear));
        }

        // Voucher count and price paid fill both the visible label and a separate accessibility
        // string; with no vouchers the whole row is removed.
        if(boardingPass.getBenefits().getNumberOfVouchersInFlight() > 0) {

            layoutVouchersInFlightTextView.setVisibility(View.VISIBLE);
            vouchersInFlightTextView.setText(getString(R.string.inflight_vouchers_label, String.valueOf(boardingPass.getBenefits().getNumberOfVouchersInFlight()), boardingPass.getBenefits().getPricePaidForVoucherInFlight()));
            vouchersInFlightTextView.setContentDescription(getString(R.string.inflight_vouchers_accessibility, String.valueOf(boardingPass.getBenefits().getNumberOfVouchersInFlight()), boardingPass.getBenefits().getPricePaidForVoucherInFlight()));

        } else {

            layoutVouchersInFlightTextView.setVisibility(View.GONE);

        }
    }

    /**
     * A null, empty or whitespace-only terminal hides its view, and any other value is shown as
     * given.
     */
    private void initDepartureAnArrivalTerminal() {

        String departureTerminal = boardingPass.getFlight().getRoute().getDepartureTerminal();
        String arrivalTerminal = boardingPass.getFlight().getRoute().getArrivalTerminal();

        if(StringUtils.isNotBlank(departureTerminal)) {
            originTerminalNameText.setText(departureTerminal);
        } else {
            originTerminalNameText.setVisibility(View.GONE);
        }

        if(StringUtils.isNotBlank(arrivalTerminal)) {
            destinationTerminalNameText.setText(arrivalTerminal);
        } else {
            destinationTerminalNameText.setVisibility(View.GONE);
        }
    }

	/**
	 * Confirmed bag benefit takes precedence over conditional; only the no-benefit branch also
	 * swaps the two bag images. The gate and hold luggage messages are filled afterwards.
	 */
	private void initOneTwoThreeView(){

        if (boardingPass.getBenefits().hasConfirmedBagBenefit()) {

            standardBookingCabinBagText.setText(getResources().getString(R.string.checkin_boardingpass_123_cabinBags_confirmed_large));

        }
        else if(boardingPass.getBenefits().hasConditionalBagBenefit()) {

            standardBookingCabinBagText.setText(getResources().getString(R.string.checkin_boardingpass_123_cabinBags_conditional_large));

        }
        else {

            standardBookingCabinBagText.setText(getResources().getString(R.string.checkin_boardingpass_123_cabinBags_no_large));
            smallCabinBagImage.setImageResource(R.drawable.standard_1_bag);
            overheadCabinBagImage.setImageResource(R.drawable.ic_cabin_bag);

        }

		setGateCloseMessage();

		setHoldLuggageMessage();

	}

	/**
	 * A null id array hides the message. Otherwise each id is resolved and each string is followed
	 * by a space, with a blank line before the second one: ids resolving to A, B, C give "A \n\nB
	 * C ". An empty array shows empty text.
	 */
	private void setGateCloseMessage() {

		int[] resIds = boardingPass.getFlight().getFlightResources().getCloseGateMessageResourceIds();
		if (resIds != null) {
			String[] gateCloseMessageStrings = new String[resIds.length];
			int resIdLength = resIds.length;
			for (int i = 0; i < resIdLength; i++) {
				gateCloseMessageStrings[i] = getContext().getString(resIds[i]);
			}

			StringBuilder gateCloseMessageBuilder = new StringBuilder();
			for (int i = 0; i < resIdLength; i++) {
				if (i == 1) {
					gateCloseMessageBuilder.append("\n");
					gateCloseMessageBuilder.append("\n");
				}
				gateCloseMessageBuilder.append(gateCloseMessageStrings[i]);
				gateCloseMessageBuilder.append(" ");
			}
			mGateCloseMessage.setText(gateCloseMessageBuilder.toString());
			if (mGateCloseMessage.getVisibility() != View.VISIBLE) {
				mGateCloseMessage.setVisibility(View.VISIBLE);
			}
		} else {
			mGateCloseMessage.setVisibility(View.GONE);
		}
	}

	/**
	 * A resource id of 0 hides the whole luggage column. Otherwise the message is formatted with
	 * the route's check-in close minutes when the feature is on, and with 40 when it is off.
	 */
	private void setHoldLuggageMessage(){
		int holdLuggageMessageResId = boardingPass.getBenefits().getHoldLuggageMessageResourceId();

		if (holdLuggageMessageResId != 0){
			String holdLuggageMessage;

			if (mLuggageDetailColumn.getVisibility() != View.VISIBLE){
				mLuggageDetailColumn.setVisibility(View.VISIBLE);
			}

			if (featureManager.isCheckInCloseTimeEnabled()) {
				holdLuggageMessage = getString(holdLuggageMessageResId, boardingPass.getFlight().getRoute().getCheckInCloseMinutesBefore());
			} else {
				holdLuggageMessage = getString(holdLuggageMessageResId, STATIC_CHECK_IN_CLOSES_MINUTES_BEFORE);
			}

			mHoldLuggageText.setText(holdLuggageMessage);
		} else{
			mLuggageDetailColumn.setVisibility(View.GONE);
		}
	}

	private void setupRefreshButton() {
		refreshPassButton.setOnClickListener(v -> {

            // Both conditions must hold; with a null callback the user still sees the
            // network-unavailable toast, even when online.
            if (NetworkUtils.isOnline() && refreshMbp != null) {
                refreshMbp.refreshMbp();
                ejAnalyticsManager.track(new AnalyticsEvent("Refresh"));
            } else {
                Toast.makeText(getActivity(), R.string.error_networkunavailable, Toast.LENGTH_SHORT).show();
            }

        });
        // Gives the refresh button its spoken action label for accessibility services.
        AccessibilityRolesKt.setAccessibilityActionLabel(refreshPassButton, R.string.checkin_boardingpass_refresh_accessibility);
	}

	/**
	 * Kept public with a View parameter so that onViewCreated can pass it as the menu button's
	 * click listener.
	 */
	public void infoButtonPress(View v){
		showOptionsPopup(v);
	}

	private void showOptionsPopup(View view) {
		ContextThemeWrapper themedContext = new ContextThemeWrapper(view.getContext(), R.style.popupStyle);
		PopupMenu popupMenu = new PopupMenu(themedContext, view);
		popupMenu.getMenuInflater().inflate(R.menu.mbp_options, popupMenu.getMenu());
		popupMenu.show();
		// The listener is attached right after show, before the user can tap. The delete item is
		// consumed even with no callback, and other items return false so they are not handled
		// here.
		popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();

            if (id == R.id.delete_button) {
                if (refreshMbp != null) {
                    removeBoardingPassClicked();
                }
                return true;
            }
            return false;
        });
	}

	/**
	 * Asks for confirmation; yes calls deleteMbp on the callback, while no and cancel do nothing.
	 * The caller checked the callback when the dialog opened.
	 */
	private void removeBoardingPassClicked() {
		new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
				.setMessage(R.string.checkin_boardingpass_delete_question).setCancelable(true)
				.setPositiveButton(R.string.dialogue_yes, (dialog, whichButton) -> refreshMbp.deleteMbp())
				.setNegativeButton(R.string.dialogue_no, (dialog, whichButton) -> {})
				.create()
				.show();
	}

	private void setScreenToFullBrightness() {
		final Window window = getActivity().getWindow();
		final WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.screenBrightness = 0.8f;
		window.setAttributes(attributes);
	}

	/**
	 * barcodebytes must not be null because its length is read; if the bytes cannot be decoded,
	 * decodeByteArray returns null, and that null is what gets handed to getScaledBarcode.
	 */
	private Bitmap renderBarcode(byte[] barcodebytes) {
		final Bitmap bmp = BitmapFactory.decodeByteArray(barcodebytes, 0, barcodebytes.length);
		return EJImageUtils.getScaledBarcode(bmp);
	}

	/**
	 * Speedy boarding is shown as yes only with a confirmed or conditional bag benefit, followed
	 * by the boarding queue in brackets: queue "A" gives "<yes> (A)"; otherwise the result is the
	 * no label.
	 */
	private String buildSpeedyBoardingText(BoardingPassUiWrapper boardingPass) {
		final String yesLabel = getString(R.string.dialogue_yes);

		if (boardingPass.getBenefits().hasConfirmedBagBenefit() || boardingPass.getBenefits().hasConditionalBagBenefit()){
			return String.format("%s (%s)", yesLabel, boardingPass.getFlight().getBoardingQueue());
		}

		return getString(R.string.dialogue_no);
	}

	private void renderSpecialAssistance() {
        // The value is an int, not a boolean; any value other than 2 leaves the wrapper as the
        // layout defines it.
        int specialAssist = boardingPass.getBenefits().isSpecialAssistance();

		// 2 marks a passenger with special assistance
		if (specialAssist == 2) {
			showSpecialAssistance();
		}
	}

	private void showSpecialAssistance() {
        specialAssistance.setVisibility(View.VISIBLE);
		specialAssistanceCount.setText(getString(R.string.dialogue_yes));
	}

    /**
     * Shows the wrapper and fills its title with passengerName, using the checked-in title by
     * default.
     */
    private void showHeaderMessage(int screenOrigin){

        checkinPaxWrapper.setVisibility(View.VISIBLE);

        int titleRes = R.string.checkin_boardingpass_checkedinTitle;

        // screen origin 2 shows the download-all subtitle
        if (screenOrigin == 2){

            titleRes = R.string.boardingpasses_downloadall_complete_single_subtitle;

        }

        checkinPaxTitle.setText(getString(titleRes, passengerName));
        checkinBoardingPassBodyLine2.setText(getResources().getString(R.string.checkin_boardingpass_checkedinBodyLine2_smallBagPolicy));

    }

	/**
	 * Reads the banner setup from the CMS. A hidden banner is removed and gets no click listener.
	 * Otherwise it shows the locale's title, an optional thumbnail, and opens the locale's video
	 * link on tap if the device is online.
	 */
	private void setBoardingPassBannerView(View layout) {

        bannerLayout = layout.findViewById(R.id.bannerLayout);

        HowWeBoardVideoCmsSetup boardingPassBanner = Cms.getInstance().get(HowWeBoardVideoCmsSetup.class);

        if (boardingPassBanner.isHidden()) {

            bannerLayout.setVisibility(View.GONE);

            return;
        }

        bannerLayout.setVisibility(View.VISIBLE);

        final String videoLinkText = boardingPassBanner.getTitle().getLinkByCurrentLocale();

        final TextView videoTitle = bannerLayout.findViewById(R.id.bannerButtonText);
        videoTitle.setText(videoLinkText);

        if (!boardingPassBanner.isThumbnailHidden()) {

            final ImageView phoneBanner = bannerLayout.findViewById(R.id.phoneBanner);

            // One Picasso instance is built per fragment, using the injected downloader. The
            // image URL is the base URL with the thumbnail CMS key appended directly.
            if (bannerPicasso == null) {
                bannerPicasso = new Picasso.Builder(getContext()).downloader(okHttp3Downloader).build();
            }
            bannerPicasso.load(EndpointFactory.getCmsEndpoint(getContext()) + boardingPassBanner.getThumbnailCmsKey()).into(phoneBanner);
        }

        bannerLayout.setOnClickListener(view -> {

            if (NetworkUtils.isOnline()) {

                // The video link is looked up at tap time, using the locale current at that
                // moment.
                showVideoLinkUrls(boardingPassBanner.getVideoUrl().getLinkByCurrentLocale());

            } else {

                Toast.makeText(getActivity(), getString(R.string.error_networkunavailable), Toast.LENGTH_SHORT).show();

            }

        });
    }

    private void showVideoLinkUrls(String link) {
		// Opens the link in the generic web view with an empty title.
		GenericWebviewActivity.Companion.loadContent(getContext(), "", link);
	}

	private boolean isGooglePayInstalled() {
		// Returns false while the fragment has no context, so the wallet button stays hidden.
		if (getContext() == null) {
			return false;
		}

		return AppInstalledChecker.Companion.isAppInstalled(getContext(), GOOGLE_PAY_APP_PACKAGE);
	}

	/**
	 * Both the URL prefix and the token must be non-null, because the click handler joins them
	 * into one URI.
	 */
	private boolean isGooglePayAvailable() {
		return (boardingPass != null &&
				boardingPass.getGooglePay().getAndroidJwtUrlPrefix() != null &&
				boardingPass.getGooglePay().getAndroidJwt() != null);
	}

	private void setupGooglePayBoardingpass() {
		String countryCode = Locale.getDefault().getCountry();
		// The && short-circuits: installation, country and CMS configuration are only checked once
		// the pass carries Google Pay data. The button is only ever shown here, never hidden.
		boolean shouldDisplayGooglePayButton =
				isGooglePayAvailable() &&
						GooglePayChecker.Companion.isAvailable(
								isGooglePayInstalled(), countryCode,
								getGooglePayConfiguration());
		if (shouldDisplayGooglePayButton) {
			addToGoogleWalletButton.setVisibility(View.VISIBLE);
			addToGoogleWalletButton.setOnClickListener(v -> {
						// The target URI is the prefix followed directly by the token, with
						// nothing placed between them.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
								boardingPass.getGooglePay().getAndroidJwtUrlPrefix() +
										boardingPass.getGooglePay().getAndroidJwt()));
						if (isIntentSafe(intent)) {
							startActivity(intent);
							ejAnalyticsManager.track(new AnalyticsEvent("Added to Google Pay"));
						} else {
							Toast.makeText(requireContext(), R.string.error_notavailable,
									Toast.LENGTH_SHORT).show();
						}
					}
			);
		}
	}

	/**
	 * resolveActivityInfo returns null when no activity handles the intent; a match also has to be
	 * exported for this method to return true.
	 */
	private boolean isIntentSafe(Intent intent) {
		ActivityInfo activityInfo = intent.resolveActivityInfo(
				requireActivity().getPackageManager(), intent.getFlags());
		return activityInfo != null && activityInfo.exported;
	}

    private GooglePayConfiguration getGooglePayConfiguration() {
		// The configuration is chosen from the CMS response by the application's lower-case
		// package name.
		GooglePayBoardingpassResponse response = Cms.getInstance()
				.get(GooglePayBoardingpassResponse.class);
		return response.getLinkByLocale(MainApplication.getInstance().getLowerPackageName());
    }

	/**
	 * Binds every view field from the given root; the render methods in this class depend on it
	 * having run first.
	 */
	public void setUp(View view) {
		checkinPaxTitle = view.findViewById(R.id.checkin_pax_title);
		checkinBoardingPassBodyLine2 = view.findViewById(R.id.checkin_boardingpass_checkin_body_line2);
		checkinPaxWrapper = view.findViewById(R.id.checkin_pax_wrapper);
		flightType = view.findViewById(R.id.flightType);
		gateCloseDate = view.findViewById(R.id.gate_close_date_text);
		gateCloseTime = view.findViewById(R.id.gate_close_time_text);
		originAirportNameText = view.findViewById(R.id.origin_airport_name);
		originAirportCodeText = view.findViewById(R.id.origin_airport_code);
		originTerminalNameText = view.findViewById(R.id.origin_terminal_name);
		originDepartureTimeText = view.findViewById(R.id.origin_departure_time);
		destinationAirportNameText = view.findViewById(R.id.destination_airport_name);
		destinationAirportCodeText = view.findViewById(R.id.destination_airport_code);
		destinationTerminalNameText = view.findViewById(R.id.destination_terminal_name);
		destinationArrivalTimeText = view.findViewById(R.id.desination_arrival_time);
		mGateCloseMessage = view.findViewById(R.id.gate_close_message);
		specialAssistance = view.findViewById(R.id.special_assistance_wrapper);
		pnr = view.findViewById(R.id.pnr_value);
		boardingPassNumber = view.findViewById(R.id.passport_number);
		paxName = view.findViewById(R.id.pax_name);
		infantStatus = view.findViewById(R.id.infant_status);
		seatNumber = view.findViewById(R.id.seat_number);
		barcodeImage = view.findViewById(R.id.barcode_image);
		logoLabel = view.findViewById(R.id.bp_logo_label);
		specialAssistanceCount = view.findViewById(R.id.special_assistance_count);
		holdLuggage = view.findViewById(R.id.hold_luggage_count);
		fastTrack = view.findViewById(R.id.fast_track_status);
		speedyBoarding = view.findViewById(R.id.speedy_boarding_status);
		boardAt = view.findViewById(R.id.board_at_status);
		sequenceNumber = view.findViewById(R.id.sequencenumber_value);
		flightNumber = view.findViewById(R.id.flight_number);
		smallCabinBagImage = view.findViewById(R.id.smallCabinBagImage);
		flexiBookingCabinbag = view.findViewById(R.id.flexi_booking_cabinbag);
		overheadCabinBagImage = view.findViewById(R.id.overheadCabinBagImage);
		mHoldLuggageText = view.findViewById(R.id.holdluggage_text);
		standardBookingCabinBagText = view.findViewById(R.id.standard_booking_cabinbag_text);
		priorityBookingCabinBagText = view.findViewById(R.id.priority_booking_cabinbag_text);
		mLuggageDetailColumn = view.findViewById(R.id.luggage_detail_column);
		layoutVouchersInFlightTextView = view.findViewById(R.id.layout_voucher_in_flight);
		vouchersInFlightTextView = view.findViewById(R.id.voucher_in_flight);
		refreshPassButton = view.findViewById(R.id.refresh_pass_button);
		addToGoogleWalletButton = view.findViewById(R.id.addToGoogleWalletButton);
	}

	/**
	 * Compared with the localised title in initBoardingPassView to decide whether the title is
	 * left out of the name.
	 */
	private static final String CHILD_SALUTATION = "CHD";


}
