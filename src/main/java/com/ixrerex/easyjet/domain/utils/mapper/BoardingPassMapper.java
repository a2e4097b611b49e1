/*
 * Builds the app's BoardingPass model from either an API boarding pass wrapper or a
 * BoardingPassBean, copying passenger, route, timing, seat and boarding-option fields, with dates
 * formatted as yyyyMMdd and times as HH:mm:ss. Both paths hand the nested flight and passenger to
 * FlightMapper and PassengerMapper and finish with buildBoardingKey, which reads fields set
 * earlier, so it must stay the last step. The API path converts enums into ordinals or booleans.
 * The bean path parses colon-separated time strings and copies ints and flags that are already
 * converted.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.ixrerex.common.api.TTime;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TSeatPurchaseType;
import com.ixrerex.m2plane.ej.api.TEJBoardingPass;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassPO;

public class BoardingPassMapper {

    /**
     * Reads through two nesting levels: the outer boarding pass carries flexi, times, queue, seat,
     * door and boarding options, while the inner one carries flight, passenger, PNR, barcode and
     * sequence number.
     */
    public static BoardingPass convertBoardingPass(TEJBoardingPassPO tBoardingPass) {
        BoardingPass bean = new BoardingPass();
        TEJBoardingPass boardingPass = tBoardingPass.getBoardingPass();
        TPassenger passenger = boardingPass.getBoardingPass().getPassenger();
        bean.setPassengerFirstName(passenger.getFirstName());
        bean.setPassengerLastName(passenger.getLastName());
        bean.setPassengerType(passenger.getPaxType().getValue());
        bean.setFlexible(boardingPass.isIsFlexi());

        bean.setDepartureDate(TUtils.formatDate(boardingPass.getBoardingPass().getFlight().getDepartureDate().getDate(), "yyyyMMdd"));
        bean.setDepartureIata(boardingPass.getBoardingPass().getFlight().getRoute().getOriginAirport().getIata());
        bean.setDepartureTime(TUtils.formatTime(boardingPass.getDepartureTime(), "HH:mm:ss"));
        bean.setDepartureAirportName(boardingPass.getBoardingPass().getFlight().getRoute().getOriginAirport().getName());
        bean.setArrivalIata(boardingPass.getBoardingPass().getFlight().getRoute().getDestinationAirport().getIata());
        bean.setArrivalAirportName(boardingPass.getBoardingPass().getFlight().getRoute().getDestinationAirport().getName());
        // Carrier code and flight number are joined with no separator, so code AB and number 123
        // give AB123.
        bean.setFlightNumber(boardingPass.getBoardingPass().getFlight().getCarrier().getCode() + boardingPass.getBoardingPass().getFlight().getNumber());
        bean.setPnr(boardingPass.getBoardingPass().getPnr().getLocator());
        bean.setBarcode(boardingPass.getBoardingPass().getBarcode());

        // Document fields default to empty strings when the passenger has no details, and
        // accompaniedInfant then keeps the model's default because it is only set inside the
        // check.
        String documentNumber = "";
        String documentType = "";

        if (passenger.getPassengerDetails() != null) {
            documentNumber = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails().getDocumentNumber());
            documentType = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails().getDocumentType());
            // An accompanying passenger index above zero sets the flag; zero or below leaves it
            // false.
            bean.setAccompaniedInfant(passenger.getPassengerDetails().getAccompanyingPassengerIdx() > 0);
        }
        bean.setDocumentNumber(documentNumber);
        bean.setDocumentType(documentType);
        bean.setSequenceNumber(boardingPass.getBoardingPass().getSequenceNumber());
        bean.setBoardingPassNumber(boardingPass.getBoardingPassNumber());

        bean.setBoardingQueue(boardingPass.getBoardingQueue());
        bean.setGateClose(TUtils.formatTime(boardingPass.getGateClose(), "HH:mm:ss"));
        bean.setSeatNumber(EJStringUtils.toStringOrEmpty(boardingPass.getSeatNumber()));
        bean.setSeatBand(EJStringUtils.toStringOrEmpty(boardingPass.getSeatBand()));
        // Stored as the enum ordinal, so reordering the enum constants changes the stored values.
        bean.setBoardingDoor(boardingPass.getBoardingDoor().ordinal());
        // True only for PURCHASED; any other purchase type, including null, gives false.
        bean.setSeatPurchased(boardingPass.getSeatPurchaseType() == TSeatPurchaseType.PURCHASED);
        bean.setHoldLuggage(tBoardingPass.getBoardingPass().isHoldLuggage());
        bean.setFastTrack(tBoardingPass.getBoardingPass().isIsFastTrack());
        bean.setBoardingType(tBoardingPass.getBoardingPass().getBoardingType().ordinal());

        bean.setFlight(FlightMapper.convertFlight(boardingPass.getBoardingPass().getFlight()));
        bean.setPassenger(PassengerMapper.toPassenger(boardingPass.getBoardingPass().getPassenger()));

        // Must run after pnr, flightNumber, flight and passenger are set, because the key is built
        // from them.
        buildBoardingKey(bean);

        return bean;

    }

    /**
     * Flight and passenger arrive as API objects held by the bean, but times, door, boarding type
     * and flags arrive as already-converted values.
     */
    public static BoardingPass convertBoardingPass(BoardingPassBean boardingPass) {
        BoardingPass bean = new BoardingPass();
        TPassenger passenger = boardingPass.gettPassenger();
        bean.setPassengerFirstName(passenger.getFirstName());
        bean.setPassengerLastName(passenger.getLastName());
        bean.setPassengerType(passenger.getPaxType().getValue());
        bean.setFlexible(boardingPass.isFlexible());

        bean.setDepartureDate(TUtils.formatDate(boardingPass.gettFlight().getDepartureDate().getDate(), "yyyyMMdd"));
        bean.setDepartureIata(boardingPass.gettFlight().getRoute().getOriginAirport().getIata());
        TTime departTime = new TTime();
        // The time is a colon-separated string: stripping the colons and parsing gives an int, so
        // 09:45 becomes 945, which TTime holds for formatting. Any non-digit text left after
        // stripping makes parseInt throw NumberFormatException.
        departTime.setTime(Integer.parseInt((boardingPass.getDepartureTime().replace(":", ""))));
        bean.setDepartureTime(TUtils.formatTime(departTime, "HH:mm:ss"));
        bean.setDepartureAirportName(boardingPass.gettFlight().getRoute().getOriginAirport().getName());
        bean.setArrivalIata(boardingPass.gettFlight().getRoute().getDestinationAirport().getIata());
        bean.setArrivalAirportName(boardingPass.gettFlight().getRoute().getDestinationAirport().getName());
        bean.setFlightNumber(boardingPass.gettFlight().getCarrier().getCode() + boardingPass.gettFlight().getNumber());
        bean.setPnr(boardingPass.getPnr());
        bean.setBarcode(boardingPass.getBarcode());

        String documentNumber = "";
        String documentType = "";

        if (passenger.getPassengerDetails() != null) {
            documentNumber = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails().getDocumentNumber());
            documentType = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails().getDocumentType());
            bean.setAccompaniedInfant(passenger.getPassengerDetails().getAccompanyingPassengerIdx() > 0);
        }
        bean.setDocumentNumber(documentNumber);
        bean.setDocumentType(documentType);
        bean.setSequenceNumber(boardingPass.getSequenceNumber());
        bean.setBoardingPassNumber(boardingPass.getBoardingPassNumber());

        bean.setBoardingQueue(boardingPass.getBoardingQueue());
        TTime gateCloseTime = new TTime();
        // Same colon-stripping conversion as the departure time.
        gateCloseTime.setTime(Integer.parseInt((boardingPass.getGateClose().replace(":", ""))));
        bean.setGateClose(TUtils.formatTime(gateCloseTime, "HH:mm:ss"));
        bean.setSeatNumber(EJStringUtils.toStringOrEmpty(boardingPass.getSeatNumber()));
        bean.setSeatBand(EJStringUtils.toStringOrEmpty(boardingPass.getSeatBand()));
        // Door and boarding type are already ints in the bean, so no ordinal conversion is needed.
        bean.setBoardingDoor(boardingPass.getBoardingDoor());
        bean.setSeatPurchased(boardingPass.isSeatPurchased());
        bean.setHoldLuggage(boardingPass.isHoldLuggage());
        bean.setFastTrack(boardingPass.isFastTrack());
        bean.setBoardingType(boardingPass.getBoardingType());

        bean.setFlight(FlightMapper.convertFlight(boardingPass.gettFlight()));
        bean.setPassenger(PassengerMapper.toPassenger(boardingPass.gettPassenger()));

        buildBoardingKey(bean);

        return bean;
    }

    /**
     * Concatenates the PNR, the passenger's original identification, the flight number and the
     * flight departure date's toString with no separators, for example ABC123 + P1 + AB123 + that
     * date text. A null among the first three appears as the word null.
     */
    private static void buildBoardingKey(BoardingPass boardingPass) {

        String pnr = boardingPass.getPnr();
        String originalId = boardingPass.getPassenger().getOriginalIdentification();
        String flight = boardingPass.getFlightNumber();
        String departure = boardingPass.getFlight().getDepartureDate().toString();
        boardingPass.setKey(pnr + originalId + flight + departure);

    }

}
