/*
 * Renders one boarding pass from a BoardingPassBean. create stores the bean in the fragment
 * arguments and onCreate reads it back, so the bean is ready before onViewCreated fills the
 * injected views. onCreateView inflates the layout and, when the host is ViewBoardingPassActivity,
 * lets that activity attach its click listener to the layout. onViewCreated fills the text fields
 * through cleanText, so empty values show "-". Dates and times are reparsed from fixed patterns,
 * and the barcode bytes are decoded and scaled into a bitmap. getViewHeight reports the content
 * wrapper's height to callers.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;
import com.ixrerex.droid.easyjet.util.EJImageUtils;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.ej.api.TBoardingDoor;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class ViewBoardingPassFragment extends RoboFragment {
    /**
     * Argument key under which create stores the serialized bean and onCreate reads it back.
     */
    private static final String BOARDING_PASS_KEY = "boarding_pass_key";

    /**
     * Set only in onCreate from the arguments, so the view methods rely on onCreate having run
     * first.
     */
    private BoardingPassBean boardingPass;
    @InjectView(R.id.barcodeImageView)
    private ImageView barcodeView;
    @InjectView(R.id.boarding_pass_content_wrapper)
    private LinearLayout boardingPassContentWrapper;
    @InjectView(R.id.passengerName)
    private TextView passengerNameView;
    @InjectView(R.id.peasportNumberTextView)
    private TextView passportNumberView;
    @InjectView(R.id.seatNumberTextView)
    private TextView seatNumberView;
    @InjectView(R.id.pnrTextView)
    private TextView pnrView;
    @InjectView(R.id.originAirport)
    private TextView originAirport;
    @InjectView(R.id.originAirportName)
    private TextView originAirportName;
    @InjectView(R.id.destinationAirport)
    private TextView destinationAirport;
    @InjectView(R.id.destinationAirportName)
    private TextView destinationAirportName;
    @InjectView(R.id.departure_terminal_name)
    private TextView departureTerminalName;
    @InjectView(R.id.arrival_terminal_name)
    private TextView arrivalTerminalName;
    @InjectView(R.id.flightNumber)
    private TextView flightNumberView;
    @InjectView(R.id.departureDate)
    private TextView departureDateView;
    @InjectView(R.id.gateCloseTime)
    private TextView gateCloseView;
    @InjectView(R.id.departureTime)
    private TextView departureTimeView;
    @InjectView(R.id.seatIcon)
    private ImageView seatIconView;
    @InjectView(R.id.holdBaggageIcon)
    private ImageView holdBaggageIcon;
    @InjectView(R.id.fastTrackIcon)
    private ImageView fastTrackIcon;
    @InjectView(R.id.boardingQueue)
    private TextView boardingQueueView;
    @InjectView(R.id.isFlexiFare)
    private TextView isFlexiView;
    @InjectView(R.id.serialNumber)
    private TextView sequenceNumberView;
    @InjectView(R.id.boardingDoor)
    private EJTextView boardingDoorView;

    /**
     * The bean travels in the arguments bundle, so it survives fragment recreation; a fragment
     * built without this factory has no arguments for onCreate to read.
     */
    public static ViewBoardingPassFragment create(BoardingPassBean boardingPass) {
        Bundle args = new Bundle();
        args.putSerializable(BOARDING_PASS_KEY, boardingPass);

        ViewBoardingPassFragment fragment = new ViewBoardingPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boardingPass = (BoardingPassBean) getArguments().getSerializable(BOARDING_PASS_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = inflater.inflate(R.layout.view_boarding_pass_v2, null);
        // Only this host activity gets the chance to attach its click handling; other hosts get
        // the bare layout.
        if (getActivity() instanceof ViewBoardingPassActivity) {
            ((ViewBoardingPassActivity) getActivity()).addOnClickListener(fragmentLayout);
        }
        return fragmentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TPassengerType tPassengerType = TPassengerType.findByValue(boardingPass.getPassengerType());
        String title = "";
        // Child and infant titles (CHD, INF, CHILD) get no salutation, so the name then begins
        // with a single space, for example " John Smith"; other titles are localised first.
        if (!boardingPass.gettPassenger().getTitle().equals("CHD") &&
            !boardingPass.gettPassenger().getTitle().equals("INF") &&
            !boardingPass.gettPassenger().getTitle().equals("CHILD"))
            title = EJUtils.localiseSalutation(getActivity(),
                boardingPass.gettPassenger().getTitle()); // Mr / Mrs / Miss ...
        String passengerName =
            title + " " + getPassengerName(tPassengerType, boardingPass.getPassengerFirstName(),
                boardingPass.getPassengerLastName(), boardingPass.isAccompaniedInfant());

        // Pipe characters in the document number become line breaks, and a non-empty document type
        // adds its first letter in front, so type "PASSPORT" with number "123|GB" shows "P123" and
        // then "GB" on the next line.
        String peassportDetails = formatDocumentDetails(boardingPass);

        if (!boardingPass.getDocumentType().equals("")) {
            char documentTypeFirstChar = boardingPass.getDocumentType().charAt(0);
            peassportDetails = documentTypeFirstChar + peassportDetails;
        }

        passengerNameView.setText(passengerName);
        passportNumberView.setText(peassportDetails);
        barcodeView.setImageBitmap(renderBarcode(boardingPass.getBarcode()));
        pnrView.setText(cleanText(boardingPass.getPnr()));

        originAirport.setText(cleanText(boardingPass.getDepartureIata()));
        originAirportName.setText(cleanText(boardingPass.getDepartureAirportName()));
        destinationAirport.setText(cleanText(boardingPass.getArrivalIata()));
        destinationAirportName.setText(cleanText(boardingPass.getArrivalAirportName()));
        // Terminal names are set as they are, with no "-" placeholder when empty.
        departureTerminalName.setText(boardingPass.gettFlight().getDepartureTerminal());
        arrivalTerminalName.setText(boardingPass.gettFlight().getArrivalTerminal());


        boardingQueueView.setText(cleanText(cleanText(boardingPass.getBoardingQueue())));
        // "F" marks a flexible fare; any other fare shows "S".
        isFlexiView.setText(boardingPass.isFlexible() ? "F" : "S");

        flightNumberView.setText(cleanText(boardingPass.getFlightNumber()));
        departureDateView.setText(formatDate(boardingPass.getDepartureDate()));
        departureTimeView.setText(formatTime(boardingPass.getDepartureTime()));
        sequenceNumberView.setText(cleanText(boardingPass.getSequenceNumber()));
        gateCloseView.setText(formatTime(boardingPass.getGateClose()));

        seatNumberView.setText(cleanText(boardingPass.getSeatNumber()));
        // GONE rather than INVISIBLE, so icons for extras the passenger lacks take up no room in
        // the row.
        seatIconView.setVisibility(boardingPass.isSeatPurchased() ? View.VISIBLE : View.GONE);
        holdBaggageIcon.setVisibility(boardingPass.isHoldLuggage() ? View.VISIBLE : View.GONE);
        fastTrackIcon.setVisibility(boardingPass.isFastTrack() ? View.VISIBLE : View.GONE);

        // A door value other than FRONT or REAR leaves the door text as the layout defines it.
        TBoardingDoor door = TBoardingDoor.findByValue(boardingPass.getBoardingDoor());
        if (door == TBoardingDoor.FRONT) {
            boardingDoorView.setText(getString(R.string.boarding_pass_boargind_door_front));
        } else if (door == TBoardingDoor.REAR) {
            boardingDoorView.setText(getString(R.string.boarding_pass_boargind_door_rear));
        }
    }

    /**
     * Returns 0 while the wrapper is not injected yet, and getHeight itself is 0 until the view
     * has been laid out.
     */
    public int getViewHeight() {
        return boardingPassContentWrapper != null ? boardingPassContentWrapper.getHeight() : 0;
    }

    /**
     * Both branches capitalize every word; an accompanied passenger gets " + " and the localised
     * lap-infant text appended first, so "john smith" becomes "John Smith + " followed by that
     * text with its words capitalized.
     */
    private String getPassengerName(TPassengerType type, String firstName, String lastName,
                                    boolean accompanied) {
        String passengerName = String.format("%s %s", firstName, lastName);
        if (accompanied) {
            passengerName = String.format("%s + %s", passengerName, getString(R.string.boarding_pass_lap_infant));
            passengerName = EJStringUtils.capitalizeAllWords(passengerName);
        } else {
            passengerName = EJStringUtils.capitalizeAllWords(passengerName);
        }
        return passengerName;
    }

    /**
     * The bytes must hold an encoded image that BitmapFactory can decode; the decoded bitmap is
     * then passed to the scaling helper.
     */
    private Bitmap renderBarcode(byte[] barcode) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(barcode, 0, barcode.length);
        return EJImageUtils.getScaledBarcode(bitmap);
    }

    /**
     * Any value that EJStringUtils.hasText rejects is shown as "-", so empty fields never leave a
     * blank gap.
     */
    private String cleanText(String text) {
        return EJStringUtils.hasText(text) ? text : "-";
    }

    /**
     * Expects yyyyMMdd input and shows it as day, short month name and two-digit year, with "-"
     * when the formatted result has no text.
     */
    private String formatDate(String isoDate) {
        return cleanText(TUtils.formatDate(TUtils.parseDate(isoDate, "yyyyMMdd"), "dd MMM yy"));
    }

    /**
     * Drops the seconds, so "14:30:00" shows as "14:30".
     */
    private String formatTime(String isoTime) {
        return cleanText(TUtils.formatTime(TUtils.parseTime(isoTime, "HH:mm:ss"), "HH:mm"));
    }

    private String formatDocumentDetails(BoardingPassBean bean) {
        String number = bean.getDocumentNumber();
        return number.replace('|', '\n');
    }
}
