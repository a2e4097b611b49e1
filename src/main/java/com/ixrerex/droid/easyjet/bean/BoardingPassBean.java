/*
 * Turns a boarding pass received as Thrift objects into a flat bean. The bean is stored through
 * the EntityManager annotations as a row of the BoardingPass table, and can also be written as a
 * JSON cache row. getBoardingPassFromThrift is the only code that fills most fields, since their
 * setters are private. It also keeps the source TFlight and TPassenger objects, which carry no
 * column annotation. getPrimaryKey, getOldPrimaryKey and the cache helpers dereference those two
 * objects, so they work only on beans built by that factory. equals and hashCode identify a pass
 * by passenger name, title, type and PNR.
 */
package com.ixrerex.droid.easyjet.bean;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.dao.EntityManager;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TSeatPurchaseType;
import com.ixrerex.m2plane.ej.api.TEJBoardingPass;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassPO;

import java.io.Serializable;

@EntityManager.Table("BoardingPass")
public class BoardingPassBean implements Serializable {

	@EntityManager.Id
	private long id;

	@EntityManager.Column("passenger_title")
	private String passengerTitle;

	@EntityManager.Column("passenger_first_name")
	private String passengerFirstName;

	@EntityManager.Column("passenger_last_name")
	private String passengerLastName;

	/**
	 * Holds the numeric code from the passenger type enum's getValue(), not the enum itself.
	 */
	@EntityManager.Column("passenger_type")
	private int passengerType;

	@EntityManager.Column("flexible")
	private boolean flexible;

	@EntityManager.Column("departure_date")
	private String departureDate;

	@EntityManager.Column("departure_time")
	private String departureTime;

	@EntityManager.Column("departure_iata")
	private String departureIata;

	@EntityManager.Column("departure_airport_name")
	private String departureAirportName;

	@EntityManager.Column("arrival_iata")
	private String arrivalIata;

	@EntityManager.Column("arrival_airport_name")
	private String arrivalAirportName;

	@EntityManager.Column("flight_number")
	private String flightNumber;

	@EntityManager.Column("pnr")
	private String pnr;

	/**
	 * Raw barcode bytes, stored exactly as they come from the Thrift pass.
	 */
	@EntityManager.Column("barcode")
	private byte[] barcode;

	@EntityManager.Column("document_number")
	private String documentNumber;

	@EntityManager.Column("document_type")
	private String documentType;

	@EntityManager.Column("sequence_number")
	private String sequenceNumber;

	@EntityManager.Column("boarding_pass_number")
	private String boardingPassNumber;

	@EntityManager.Column("boarding_queue")
	private String boardingQueue;

	@EntityManager.Column("gate_close")
	private String gateClose;

	@EntityManager.Column("seat_number")
	private String seatNumber;

	@EntityManager.Column("seat_band")
	private String seatBand;

	@EntityManager.Column("seat_purchased")
	private boolean seatPurchased;

	/**
	 * Stores the ordinal of the boarding-door enum, so reordering that enum's constants changes
	 * what saved rows mean.
	 */
	@EntityManager.Column("boarding_door")
	private int boardingDoor;

	@EntityManager.Column("accompanied_infant")
    private boolean accompaniedInfant;

	/**
	 * componentIndex, guestBooking and creationDate are never touched by the factory; only callers
	 * set them, through their public setters.
	 */
	@EntityManager.Column("component_index")
	private int componentIndex;

	@EntityManager.Column("guest_booking")
	private boolean guestBooking;

	@EntityManager.Column("creation_date")
	private String creationDate;

	@EntityManager.Column("hold_luggage")
	private boolean holdLuggage;

	@EntityManager.Column("fast_track")
	private boolean fastTrack;

	/**
	 * Stores the ordinal of the boarding-type enum; the same ordering caveat applies as for
	 * boardingDoor.
	 */
	@EntityManager.Column("boarding_type")
	private int boardingType;
	
    /**
     * tFlight and tPassenger have no column annotation. They are filled only by
     * getBoardingPassFromThrift and are read by the key methods.
     */
    private TFlight tFlight;
	
    private TPassenger tPassenger;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPassengerTitle() {
		return passengerTitle;
	}

	public void setPassengerTitle(String passengerTitle) {
		this.passengerTitle = passengerTitle;
	}

	public String getPassengerFirstName() {
		return passengerFirstName;
	}

	private void setPassengerFirstName(String passengerFirstName) {
		this.passengerFirstName = passengerFirstName;
	}

	public String getPassengerLastName() {
		return passengerLastName;
	}

	private void setPassengerLastName(String passengerLastName) {
		this.passengerLastName = passengerLastName;
	}

	public int getPassengerType() {
		return passengerType;
	}

	private void setPassengerType(int passengerType) {
		this.passengerType = passengerType;
	}

	public boolean isFlexible() {
		return flexible;
	}

	private void setFlexible(boolean flexible) {
		this.flexible = flexible;
	}

	public String getDepartureDate() {
		return departureDate;
	}

	private void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	private void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public String getDepartureIata() {
		return departureIata;
	}

	private void setDepartureIata(String departureIata) {
		this.departureIata = departureIata;
	}

	public String getDepartureAirportName() {
		return departureAirportName;
	}

	private void setDepartureAirportName(String departureAirportName) {
		this.departureAirportName = departureAirportName;
	}

	public String getArrivalIata() {
		return arrivalIata;
	}

	private void setArrivalIata(String arrivalIata) {
		this.arrivalIata = arrivalIata;
	}

	public String getArrivalAirportName() {
		return arrivalAirportName;
	}

	private void setArrivalAirportName(String arrivalAirportName) {
		this.arrivalAirportName = arrivalAirportName;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	private void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public String getPnr() {
		return pnr;
	}

	private void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public byte[] getBarcode() {
		return barcode;
	}

	private void setBarcode(byte[] barcode) {
		this.barcode = barcode;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	private void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	private void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	private void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getBoardingPassNumber() {
		return boardingPassNumber;
	}

	private void setBoardingPassNumber(String boardingPassNumber) {
		this.boardingPassNumber = boardingPassNumber;
	}

	public String getBoardingQueue() {
		return boardingQueue;
	}

	private void setBoardingQueue(String boardingQueue) {
		this.boardingQueue = boardingQueue;
	}

	public String getGateClose() {
		return gateClose;
	}

	private void setGateClose(String gateClose) {
		this.gateClose = gateClose;
	}

	public String getSeatNumber() {
		return seatNumber;
	}

	private void setSeatNumber(String seatNumber) {
		this.seatNumber = seatNumber;
	}

	public String getSeatBand() {
		return seatBand;
	}

	private void setSeatBand(String seatBand) {
		this.seatBand = seatBand;
	}

	public boolean isSeatPurchased() {
		return seatPurchased;
	}

	private void setSeatPurchased(boolean seatPurchased) {
		this.seatPurchased = seatPurchased;
	}

	public int getBoardingDoor() {
		return boardingDoor;
	}

	private void setBoardingDoor(int boardingDoor) {
		this.boardingDoor = boardingDoor;
	}

	public boolean isAccompaniedInfant() {
		return accompaniedInfant;
	}

	private void setAccompaniedInfant(boolean accompaniedInfant) {
		this.accompaniedInfant = accompaniedInfant;
	}

	/**
	 * Two beans are equal when first name, last name, title, passenger type and PNR all match; the
	 * title comparison treats two nulls as equal. First name, last name and PNR are dereferenced
	 * on this instance without a null check, so they must be non-null here.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj == this) {
				return true;
			}
			if (obj.getClass() == getClass()) {
				BoardingPassBean bp = (BoardingPassBean) obj;
				return (!passengerFirstName.equals(bp.passengerFirstName)
						|| !passengerLastName.equals(bp.passengerLastName)
						|| (passengerTitle != null ? !passengerTitle.equals(bp.passengerTitle)
								: bp.passengerTitle != null) || passengerType != bp.passengerType || !pnr.equals(bp.pnr)) ? false
						: true;
			}
		}
		return false;
	}

	/**
	 * Combines the same five fields that equals compares, using the usual 31 multiplier, with 0
	 * for null strings. For example, with every string null and passengerType 1, the result goes
	 * 0, 0, 0, then 1, then 31.
	 */
	@Override
	public int hashCode() {
		int result = passengerFirstName != null ? passengerFirstName.hashCode() : 0;
		result = 31 * result + (passengerLastName != null ? passengerLastName.hashCode() : 0);
		result = 31 * result + (passengerTitle != null ? passengerTitle.hashCode() : 0);
		result = 31 * result + passengerType;
		result = 31 * result + (pnr != null ? pnr.hashCode() : 0);
		return result;
	}

	/**
	 * Copies passenger, route, times, PNR, barcode, document, seat and boarding data from the
	 * nested Thrift structure into a new bean. Every value is read from the inner TEJBoardingPass
	 * except passenger details, which may be absent.
	 */
	public static BoardingPassBean getBoardingPassFromThrift(TEJBoardingPassPO tBoardingPass,
			Context context) {

		BoardingPassBean bean = new BoardingPassBean();
		TEJBoardingPass boardingPass = tBoardingPass.getBoardingPass();
		// This passenger object feeds the name and type, the document details, and later the
		// tPassenger reference.
		TPassenger passenger = boardingPass.getBoardingPass().getPassenger();
		bean.setPassengerFirstName(passenger.getFirstName());
		bean.setPassengerLastName(passenger.getLastName());
		bean.setPassengerType(passenger.getPaxType().getValue());
		bean.setFlexible(boardingPass.isIsFlexi());

		// departureDate is stored as a yyyyMMdd string; getBeanAsContentValuesForJsonCache parses
		// it back with the same pattern.
		bean.setDepartureDate(TUtils.formatDate(boardingPass.getBoardingPass().getFlight()
				.getDepartureDate().getDate(), "yyyyMMdd"));
		bean.setDepartureIata(boardingPass.getBoardingPass().getFlight().getRoute()
				.getOriginAirport().getIata());

		bean.setDepartureTime(TUtils.formatTime(boardingPass.getDepartureTime(), "HH:mm:ss"));

		bean.setDepartureAirportName(boardingPass.getBoardingPass().getFlight().getRoute()
				.getOriginAirport().getName());

		bean.setArrivalIata(boardingPass.getBoardingPass().getFlight().getRoute()
				.getDestinationAirport().getIata());

		bean.setArrivalAirportName(boardingPass.getBoardingPass().getFlight().getRoute()
				.getDestinationAirport().getName());

		// Concatenates the carrier code and the flight number with no separator, so carrier "XY"
		// and number 123 give "XY123".
		bean.setFlightNumber(boardingPass.getBoardingPass().getFlight().getCarrier().getCode()
				+ boardingPass.getBoardingPass().getFlight().getNumber());

		bean.setPnr(boardingPass.getBoardingPass().getPnr().getLocator());

		bean.setBarcode(boardingPass.getBoardingPass().getBarcode());

		// When the passenger has no details, both document fields stay as empty strings and
		// accompaniedInfant keeps its default of false.
		String documentNumber = "";
		String documentType = "";
		if (passenger.getPassengerDetails() != null) {
			documentNumber = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails()
					.getDocumentNumber());
			documentType = EJStringUtils.toStringOrEmpty(passenger.getPassengerDetails()
					.getDocumentType());
			// An accompanying-passenger index greater than 0 marks an infant; an index of 0 or
			// below leaves the flag false.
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

		bean.setBoardingDoor(boardingPass.getBoardingDoor().ordinal());
		// True only for the PURCHASED purchase type; every other type, including null, gives
		// false.
		bean.setSeatPurchased(boardingPass.getSeatPurchaseType() == TSeatPurchaseType.PURCHASED ? true
				: false);

		bean.setHoldLuggage(tBoardingPass.getBoardingPass().isHoldLuggage());

        bean.setFastTrack(tBoardingPass.getBoardingPass().isIsFastTrack());

		bean.setBoardingType(tBoardingPass.getBoardingPass().getBoardingType().ordinal());

		// The Thrift objects are stored by reference, not copied, and the key methods depend on
		// both being set.
		bean.settFlight(boardingPass.getBoardingPass().getFlight());
		bean.settPassenger(boardingPass.getBoardingPass().getPassenger());

		return bean;
	}

	private static String getBeanAsJson(BoardingPassBean boardingPassBean) {
		Gson gson = new Gson();
		return gson.toJson(boardingPassBean);
	}

	/**
	 * Builds a cache row with four columns: key, pnr, expiry and json. The departureDate must be
	 * in yyyyMMdd form, which only the factory guarantees.
	 */
	public static ContentValues getBeanAsContentValuesForJsonCache(BoardingPassBean bp) {
		// The expiry is the departure day plus two days, formatted back as yyyyMMdd, so it moves
		// into the next month when the departure falls near a month's end.
		String expiryDate = TUtils.formatDate(
				TUtils.plusDays(TUtils.parseDate(bp.getDepartureDate(), "yyyyMMdd"), 2),
				"yyyyMMdd");

		ContentValues values = new ContentValues();
		values.put("key", generatePrimaryKey(bp));
		values.put("pnr", bp.getPnr());
		values.put("expiry", expiryDate);
		// Gson writes every non-transient field, so the JSON also contains the full tFlight and
		// tPassenger objects and the barcode as a number array.
		values.put("json", getBeanAsJson(bp));
		return values;
	}
	
	/**
	 * Joins PNR, original passenger identification, flight number and the flight's departure-date
	 * toString() with no separators. This yields the same value as getPrimaryKey.
	 */
	private static String generatePrimaryKey(BoardingPassBean bp) {
		return bp.getPnr() + bp.gettPassenger().getOriginalIdentification() + bp.getFlightNumber()
				+ bp.gettFlight().getDepartureDate().toString();
	}
	
	public String getPrimaryKey() {
		return getPnr() + gettPassenger().getOriginalIdentification() + getFlightNumber()
				+ gettFlight().getDepartureDate().toString();
	}
	
	/**
	 * Leaves out the departure-date part, so the same passenger on the same flight number on
	 * different days shares one old key.
	 */
	public String getOldPrimaryKey() {
		return getPnr() + gettPassenger().getOriginalIdentification() + getFlightNumber();
	}
	

	public int getComponentIndex() {
		return componentIndex;
	}

	public void setComponentIndex(int componentIndex) {
		this.componentIndex = componentIndex;
	}

	public boolean isGuestBooking() {
		return guestBooking;
	}

	public void setGuestBooking(boolean guestBooking) {
		this.guestBooking = guestBooking;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public boolean isHoldLuggage() {
		return holdLuggage;
	}

	private void setHoldLuggage(boolean holdLuggage) {
		this.holdLuggage = holdLuggage;
	}

	public int getBoardingType() {
		return boardingType;
	}

	private void setBoardingType(int boardingType) {
		this.boardingType = boardingType;
	}

	public TFlight gettFlight() {
		return tFlight;
	}

	private void settFlight(TFlight tFlight) {
		this.tFlight = tFlight;
	}

	public TPassenger gettPassenger() {
		return tPassenger;
	}

	private void settPassenger(TPassenger tPassenger) {
		this.tPassenger = tPassenger;
	}

    public boolean isFastTrack() {
        return fastTrack;
    }

    private void setFastTrack(boolean fastTrack) {
        this.fastTrack = fastTrack;
    }
}
