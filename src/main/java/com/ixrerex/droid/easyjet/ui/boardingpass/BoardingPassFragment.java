/*
 * Shows one passenger's boarding pass. It inflates the layout, binds its views and fills them from
 * the BoardingPass domain object and from a presenter built over it, and offers remove and refresh
 * actions through a popup menu. The pass must be supplied through create before the view is built.
 * onCreateView then sets up the banner, the brightness, the presenter and the field contents in
 * that order, and the gate-close and luggage messages need the presenter. Two server calls run
 * asynchronously, one for per-language video links and one for special assistance, while remove
 * and refresh go to the host's RefreshInterface.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.util.EJImageUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.data.gateway.boardingpassvideolinks.VideoLinksCallback;
import com.ixrerex.easyjet.data.gateway.boardingpassvideolinks.VideoLinksRestGateway;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.util.CenteredImageSpan;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.ej.api.TBoardingDoor;
import com.ixrerex.m2plane.ej.api.TEJBoardingType;

import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class wraps the relevant parts of the {@link com.ixrerex.easyjet.domain.model.BoardingPass}
 * domain model were required by {@link BoardingPassActivity}.
 */
public class BoardingPassFragment extends Fragment {

    /**
     * A passenger with this title is shown without it; any other title is placed before the first
     * name.
     */
    private static final String CHILD_SALUTATION = "CHD";
    /**
     * With String.format, %S writes each argument in upper case.
     */
    private final static String NAME_FORMAT = "%S %S";
    private final static String BOARDING_PASS_KEY = "boarding_pass_key";

    /**
     * The view fields are package-private so BoardingPassFragment$$ViewBinder can assign and clear
     * them. They are null until onCreateView binds the layout.
     */
    TextView checkinPaxMessage;
    TextView checkinPaxTitle;
    ViewGroup checkinPaxWrapper;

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
    LinearLayout special_assistance;
    TextView pnr;
    TextView boardingPassNumber;
    TextView paxName;
    TextView infantStatus;
    TextView seatNumber;
    ImageView seatIcon;
    ImageView barcodeImage;
    ImageView logoLabel;
    TextView specialAssistanceCount;
    TextView holdLuggage;
    TextView fastTrack;
    TextView speedyBoarding;
    TextView boardAt;
    TextView sequenceNumber;
    TextView flightNumber;
    View standardBookingCabinbag;
    View flexiBookingCabinbag;
    TextView mHoldLuggageText;
    View bannerLayout;
    TextView bannerButtonText;
    View standardBookingCabinBagText;
    View priorityBookingCabinBagText;
    View mLuggageDetailColumn;

    /**
     * Created in onCreateView after binding, so the gate-close and hold-luggage setters can only
     * run after that point.
     */
    private Presenter mPresenter;
    /**
     * Set only through create. If it is still null when the view is built, no layout is shown and
     * the host activity is finished.
     */
    private BoardingPass boardingPass;
    /**
     * Optional. When it is set before onCreateView, its first name heads the check-in message
     * block.
     */
    private TPassenger passenger;
    /**
     * May be null. The popup's remove and refresh items only act when it is set.
     */
    BoardingPassActivity.RefreshInterface refreshMbp;
    /**
     * A label kept for the host through setPaxName and getPaxName; this class never displays it.
     */
    private String fragmentName;

    /**
     * The pass is held only in a field, not in the fragment's arguments. A fragment made through
     * the framework's no-argument construction therefore has no pass, and onCreateView finishes
     * the activity.
     */
    public static BoardingPassFragment create(final BoardingPass boardingPass) {
        final BoardingPassFragment fragment = new BoardingPassFragment();
        fragment.setBoardingPass(boardingPass);

        return fragment;
    }

    public void setPassenger(TPassenger mPax) {
        this.passenger = mPax;
    }

    public void setPaxName(String mName) {
        this.fragmentName = mName;
    }

    public String getPaxName() {
        return fragmentName;
    }

    public void setRefreshButtonEvent(BoardingPassActivity.RefreshInterface mRefreshMbp) {
        this.refreshMbp = mRefreshMbp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null when there is no pass, so the fragment then supplies no view.
        View view = null;

        if (boardingPass != null) {
            view = inflater.inflate(R.layout.fragment_boarding_pass, container, false);
            // Binding must come before every step below, since all of them write to the bound view
            // fields.
            ButterKnife.bind(this, view);

            initializeVideoBanner();

            logoLabel = (ImageView) view.findViewById(R.id.logo_label);
            // Changes the brightness of the whole host window, not only this fragment's area.
            setScreenToFullBrightness();
            // Must run before initOneTwoThreeView, because its message setters read mPresenter.
            initPresenter(boardingPass);
            initBoardingPassView();

            initOneTwoThreeView();
            if (passenger != null) showCheckinMessage();
        } else {
            getActivity().finish();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hides the banner when offline at setup time. Otherwise it puts a seat icon after the
     * click-here text and opens the video links on tap. Connectivity is checked again at tap time
     * because it can change after setup.
     */
    private void initializeVideoBanner() {
        if (!NetworkUtils.isOnline()) {
            bannerLayout.setVisibility(View.GONE);
        } else {

            CenteredImageSpan imagespan = new CenteredImageSpan(getActivity().getApplicationContext(), R.drawable.ic_seat);
            // Two spaces are appended so the icon span can replace the last one while the other
            // keeps a gap before the icon.
            String bannerText = getString(R.string.tdx_click_here) + "  ";
            SpannableString spannableStringBuilder = new SpannableString(bannerText);

            bannerButtonText.setText(bannerText);

            //Get how many characters the button text has, then position the icon span right after that
            //to ensure it wraps correctly if the text breaks the line
            int bannerButtonTextSize = bannerButtonText.getText().length();
            // For example, a 10-character string becomes 12 characters with the spaces, and the
            // span covers index 11 to 12, which is the final space.
            spannableStringBuilder.setSpan(imagespan, bannerButtonTextSize - 1, bannerButtonTextSize, 0);

            bannerButtonText.setText(spannableStringBuilder);

            bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtils.isOnline()) {
                        Toast.makeText(getActivity(), getString(R.string.connection_not_found), Toast.LENGTH_SHORT).show();
                    } else {
                        showVideoLinkUrls(getContext());
                    }
                }
            });
        }
    }

    /**
     * Show the urls with videos depending on the language choosen
     *
     * @param context for open a new Activity
     */

    final void showVideoLinkUrls(final Context context) {

        // A new RestManager and gateway are built on every tap; nothing is kept between taps.
        RestManager restManager = new RestManager(context);
        VideoLinksRestGateway videoLinksGateway = new VideoLinksRestGateway(restManager);

        videoLinksGateway.loadUrls(new VideoLinksCallback.OnVideoLinks() {
            @Override
            public void onSuccess(final Map<String, String> videoUrl) {

                // The lowered language code is the key looked up in the returned map, so an "EN"
                // setting reads the "en" entry.
                String currentLocale = LanguageSettings.get().getLanguage().toLowerCase();
                final String url = videoUrl.get(currentLocale);

                // Opens the looked-up link with an empty title string.
                GenericWebviewActivity.loadContent(context, "", url);
            }

            @Override
            public void onError() {
                // After a failed load the banner is hidden, so it cannot be tapped again in this
                // view.
                bannerLayout.setVisibility(View.GONE);
            }
        });
    }


    private void setScreenToFullBrightness() {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layout = window.getAttributes();
        // 1F is the top of the 0 to 1 range for screenBrightness, and it overrides the user's
        // brightness setting while this window is shown.
        layout.screenBrightness = 1F;
        window.setAttributes(layout);
    }

    /**
     * Click handler attached by the view binder. The tapped view anchors the popup menu.
     */
    public void infoButtonPress(View view) {
        showOptionsPopup(view);
    }

    private void setBoardingPass(final BoardingPass boardingPass) {
        this.boardingPass = boardingPass;
    }

    /**
     * The interactor wraps the pass and the presenter reads from it; a new pair is built each time
     * the view is created.
     */
    private void initPresenter(BoardingPass boardingPass) {
        Interactor interactor = new BoardingPassInteractor(boardingPass);
        mPresenter = new BoardingPassPresenter(interactor);
    }

    /**
     * When the ids are null, the message view is hidden. Otherwise each id is resolved to text,
     * with a space appended after every message and a blank line placed before the second message
     * only. For example, ids for A, B and C give "A \n\nB C ".
     */
    private void setGateCloseMessage() {
        int[] messageResourceIds = mPresenter.getCloseGateMessageResourceIds();
        if (messageResourceIds != null) {
            String[] messages = new String[messageResourceIds.length];
            for (int i = 0; i < messages.length; i++) {
                messages[i] = getContext().getString(messageResourceIds[i]);
            }

            StringBuilder messageBuilder = new StringBuilder();
            for (int j = 0; j < messages.length; j++) {
                if (j == 1) {
                    messageBuilder.append("\n");
                    messageBuilder.append("\n");
                }

                messageBuilder.append(messages[j]);
                messageBuilder.append(" ");
            }

            mGateCloseMessage.setText(messageBuilder.toString());
            if (mGateCloseMessage.getVisibility() != View.VISIBLE) {
                mGateCloseMessage.setVisibility(View.VISIBLE);
            }
        } else {
            mGateCloseMessage.setVisibility(View.GONE);
        }
    }

    private void setHoldLuggageMessage() {
        // A resource id of 0 means there is no luggage message, and the column is hidden.
        int messageResourceId = mPresenter.getHoldLuggageMessageResourceId();
        if (messageResourceId != 0) {
            if (mLuggageDetailColumn.getVisibility() != View.VISIBLE) {
                mLuggageDetailColumn.setVisibility(View.VISIBLE);
            }
            mHoldLuggageText.setText(getString(messageResourceId));
        } else {
            mLuggageDetailColumn.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the text fields straight from the pass. Only the gate-close time is guarded against a
     * formatting failure, and the door text stays unset for values other than front and rear.
     */
    private void initBoardingPassView() {
        final String paxSalutation = boardingPass.getPassenger().getTitle();
        String fullName = boardingPass.getPassengerFirstName() + " " + boardingPass.getPassengerLastName();
        // For example, the title "MR" with names "First" and "Last" gives "MR First Last", while a
        // "CHD" title gives "First Last".
        fullName = (!CHILD_SALUTATION.equals(paxSalutation)) ? paxSalutation + " " + fullName : fullName;
        final Locale currentLocale = LanguageSettings.get().getLocale();

        final String departureDate = boardingPass.getDepartureDate();
        final String departureTime = boardingPass.getDepartureTime();
        try {
            // A date or time the formatter rejects leaves the gate-close field blank instead of
            // aborting the rest of the view setup.
            gateCloseTime.setText(EJDateFormatUtils.generateAndFormatGateClosingDate(currentLocale, departureDate, departureTime));
        } catch (IllegalArgumentException e) {
            gateCloseTime.setText("");
        }
        flightNumber.setText(boardingPass.getFlightNumber());
        originAirportNameText.setText(boardingPass.getDepartureAirportName());
        originAirportCodeText.setText(boardingPass.getDepartureIata());
        originTerminalNameText.setText(boardingPass.getFlight().getDepartureTerminal());
        originDepartureTimeText.setText(getString(R.string.bp_departure) + " " + EJDateFormatUtils.formatDate(boardingPass.getDepartureTime()));
        destinationAirportNameText.setText(boardingPass.getArrivalAirportName());
        destinationAirportCodeText.setText(boardingPass.getArrivalIata());
        destinationTerminalNameText.setText(boardingPass.getFlight().getArrivalTerminal());
        // The arrival time is derived from the departure date and time together with the flight,
        // not read directly from the pass.
        destinationArrivalTimeText.setText(getString(R.string.bp_arrival) + " " + EJDateFormatUtils.generateAndFormatArrivalTimeBasedOnFlight(currentLocale, departureDate, departureTime, boardingPass.getFlight()));

        // The terminal rows are hidden only when both terminals are empty. If just one is set,
        // both rows stay and one of them is blank.
        if ("".equals(boardingPass.getFlight().getDepartureTerminal()) && "".equals(boardingPass.getFlight().getArrivalTerminal())) {
            destinationTerminalNameText.setVisibility(View.GONE);
            originTerminalNameText.setVisibility(View.GONE);
        }
        pnr.setText(boardingPass.getPnr());
        //show special assistance if there is already a stored state as true
        renderSpecialAssistance();
        boardingPassNumber.setText(
                boardingPass.getPassenger().getPassengerDetails().getDocumentNumber());

        paxName.setText(fullName);
        // The infant text is always filled in; only its visibility depends on whether an infant
        // accompanies the passenger.
        infantStatus.setVisibility(boardingPass.isAccompaniedInfant() ? View.VISIBLE : View.GONE);
        infantStatus.setText("+ " + getString(R.string.bp_infant_status));
        seatNumber.setText(boardingPass.getSeatNumber());
        // The seat icon is only ever made visible here, so its hidden state must come from the
        // layout.
        if (boardingPass.isSeatPurchased()) {
            seatIcon.setVisibility(View.VISIBLE);
        }
        barcodeImage.setImageBitmap(renderBarcode(boardingPass.getBarcode()));
        sequenceNumber.setText(boardingPass.getSequenceNumber());
        holdLuggage.setText(boardingPass.isHoldLuggage() ? getString(R.string.yes) : getString(R.string.no));
        fastTrack.setText(boardingPass.isFastTrack() ? getString(R.string.yes) : getString(R.string.no));
        // A boarding queue of "SB", in any letter case, counts as speedy boarding.
        speedyBoarding.setText(boardingPass.getBoardingQueue().toLowerCase().equals("sb") ? getString(R.string.yes) : getString(R.string.no));

        // findByValue maps the stored door number to the enum. Any result other than FRONT or REAR
        // leaves boardAt with its layout text.
        TBoardingDoor boardingDoor = TBoardingDoor.findByValue(boardingPass.getBoardingDoor());
        if (boardingDoor == TBoardingDoor.FRONT) {
            boardAt.setText(getString(R.string.bp_boarding_front_door));
        } else if (boardingDoor == TBoardingDoor.REAR) {
            boardAt.setText(getString(R.string.bp_boarding_rear_door));
        }
    }

    private void initOneTwoThreeView() {
        // The boarding type is stored as a number and compared with the PRIORITY ordinal, so the
        // result depends on the declaration order of TEJBoardingType.
        final boolean isPriorityBooking = (boardingPass.getBoardingType() == TEJBoardingType.PRIORITY.ordinal()) ? true : false;
        final int standardVisibility = (isPriorityBooking) ? View.GONE : View.VISIBLE;
        final int priorityVisibility = (isPriorityBooking) ? View.VISIBLE : View.GONE;

        // The standard and priority cabin-bag views are mutually exclusive: exactly one of the two
        // pairs is shown.
        standardBookingCabinbag.setVisibility(standardVisibility);
        standardBookingCabinBagText.setVisibility(standardVisibility);
        flexiBookingCabinbag.setVisibility(priorityVisibility);
        priorityBookingCabinBagText.setVisibility(priorityVisibility);
        // These three setters run after the presenter has been created in onCreateView.
        setGateCloseMessage();
        setLogoLabel();
        setHoldLuggageMessage();
    }

    private void setLogoLabel() {
        // Only a flexible booking changes the logo; otherwise the layout's own image stays.
        if (boardingPass.isFlexible()) {
            logoLabel.setImageResource(R.drawable.easyjet_logo_flexi);
        }
    }

    /**
     * Code 0 means the status is unknown, so the server is asked and the row is shown only on a
     * successful "true" reply in any letter case. A failed call is ignored and the row stays as
     * laid out. Code 2 shows the row at once, and any other code leaves it unchanged.
     */
    private void renderSpecialAssistance() {
        if (boardingPass.isSpecialAssistance() == 0) {
            // The stored registration id, or an empty string if none was saved, is sent along with
            // the booking reference and the passenger's identity.
            final SharedPreferences prefs = getActivity().getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);
            RestManager restManager = new RestManager(getActivity());
            restManager.getPassengerSpecialAssistance(boardingPass.getPnr(), boardingPass.getPassenger().getLastName(),
                    false, prefs.getString("reg_id", ""),
                    boardingPass.getPassenger().getOriginalIdentification(),
                    new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            // This reply arrives asynchronously, after initBoardingPassView has
                            // already returned.
                            if ((response.isSuccessful()) && (response.body().toLowerCase().equals("true"))) {
                                showSpecialAssistance();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });

        } else if (boardingPass.isSpecialAssistance() == 2) {
            showSpecialAssistance();
        }
    }

    /**
     * Called both directly during setup and from the server callback in renderSpecialAssistance.
     */
    final void showSpecialAssistance() {
        special_assistance.setVisibility(View.VISIBLE);
        specialAssistanceCount.setText(getString(R.string.yes));
    }

    /**
     * Decodes the pass's encoded image bytes into a bitmap, then scales it for display through
     * EJImageUtils.
     */
    private Bitmap renderBarcode(final byte[] barcode) {
        final Bitmap barcodeImage = BitmapFactory.decodeByteArray(barcode, 0, barcode.length);
        return EJImageUtils.getScaledBarcode(barcodeImage);
    }

    /**
     * Needs passenger to be set, which is why onCreateView calls it only when it is.
     */
    private void showCheckinMessage() {
        boardingPass.getFlight();

        final String departureCode = boardingPass.getDepartureIata();
        final String returnCode = boardingPass.getArrivalIata();
        final String departureDate = boardingPass.getDepartureDate();

        String title = getString(R.string.bp_msg_title_mbp, passenger.getFirstName());
        // The message is filled with the flight number, both airport codes and the departure date
        // and time as plain text.
        String message = getString(R.string.bp_msg_mbp, boardingPass.getFlightNumber(), departureCode, returnCode, EJDateFormatUtils.formatDateTimePlainText(departureDate, EJDateFormatUtils.formatDate(boardingPass.getDepartureTime())));

        checkinPaxWrapper.setVisibility(View.VISIBLE);
        checkinPaxMessage.setText(message);
        checkinPaxTitle.setText(title);
    }

    /**
     * Asks for confirmation first. Only the positive answer calls deleteMbp, while No or
     * cancelling dismisses the dialog with no action. The only caller checks that refreshMbp is
     * set.
     */
    final void removeBoardingPassClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.dialog_en_msg)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshMbp.deleteMbp();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Inflates the boarding-pass options menu, anchored on the tapped view.
     */
    private void showOptionsPopup(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.options_boarding_pass_menu, popup.getMenu());
        popup.show();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.remove_button:
                        // Both items report the click as handled even when no RefreshInterface is
                        // set, while any other item id returns false.
                        if (refreshMbp != null) {
                            removeBoardingPassClicked();
                        }
                        return true;
                    case R.id.refresh_button:
                        if (refreshMbp != null) {
                            refreshMbp.refreshMbp();
                        }
                        return true;
                }
                return false;
            }
        });
    }
}
