package com.ixrerex.droid.easyjet.data.mapper;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.data.model.BPassBenefit;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPass;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO;
import com.ixrerex.droid.easyjet.data.model.EJInFlightVoucher;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.SeatPurchaseType;
import com.ixrerex.droid.easyjet.data.model.benefits.BenefitCodes;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;

import com.ixrerex.droid.easyjet.util.TimeUtils;

import ok.AccessibilityUtils;
import ok.StringUtils2;

/**
 * Static mapper from an EJBoardingPassPO to the stored BoardingPass. It has no instances and no
 * state.
 */
public final class BoardingPassThriftMapper {

    private BoardingPassThriftMapper() {
    }

    /**
     * Flight, route, airports, carrier, pnr, departure date, boarding door and boarding type are
     * read without null checks, so they must be present. Only the barcode, passenger details,
     * in-flight vouchers and benefits may be absent.
     */
    public static BoardingPass convertBoardingPass(EJBoardingPassPO tBoardingPassPO) {
        BoardingPass boardingPass = new BoardingPass();

        EJBoardingPass ejBoardingPass = tBoardingPassPO.getBoardingPass();

        com.ixrerex.droid.easyjet.data.model.Passenger passenger = ejBoardingPass.getBoardingPass().getPassenger();
        boardingPass.setPassengerFirstName(passenger.getFirstName());
        boardingPass.setPassengerLastName(passenger.getLastName());
        boardingPass.setPassengerType(passenger.getPaxType().getValue());
        boardingPass.setPassengerTitle(passenger.getTitle());
        boardingPass.setFlexible(ejBoardingPass.isFlexi());
        boardingPass.setDepartureDate(TimeUtils.formatDate(ejBoardingPass.getBoardingPass().getFlight().getDepartureDate().getDate(), "yyyyMMdd"));
        boardingPass.setDepartureIata(ejBoardingPass.getBoardingPass().getFlight().getRoute().getOriginAirport().getIata());
        boardingPass.setDepartureTime(TimeUtils.formatTime(ejBoardingPass.getDepartureTime(), "HH:mm:ss"));
        boardingPass.setDepartureAirportName(ejBoardingPass.getBoardingPass().getFlight().getRoute().getOriginAirport().getName());
        boardingPass.setArrivalIata(ejBoardingPass.getBoardingPass().getFlight().getRoute().getDestinationAirport().getIata());
        boardingPass.setArrivalAirportName(ejBoardingPass.getBoardingPass().getFlight().getRoute().getDestinationAirport().getName());
        // The flight number is the carrier code followed by the number with no separator. For
        // example, carrier "U2" and number 1234 give "U21234".
        boardingPass.setFlightNumber(ejBoardingPass.getBoardingPass().getFlight().getCarrier().getCode() + ejBoardingPass.getBoardingPass().getFlight().getNumber());
        boardingPass.setPnr(ejBoardingPass.getBoardingPass().getPnr().getLocator());
        // array() is only called when a backing array exists. Otherwise the barcode is left unset
        // rather than failing.
        if (ejBoardingPass.getBoardingPass().getBarcode() != null && ejBoardingPass.getBoardingPass().getBarcode().hasArray()) {
            boardingPass.setBarcode(ejBoardingPass.getBoardingPass().getBarcode().array());
        }

        // Both document fields default to empty so the setters below never receive null, even when
        // there are no passenger details.
        String docType = "";
        String docNumber = "";
        if (passenger.getPassengerDetails() != null) {
            docNumber = StringUtils2.nullToEmpty(passenger.getPassengerDetails().getDocumentNumber());
            docType = StringUtils2.nullToEmpty(passenger.getPassengerDetails().getDocumentType());
            // Any accompanying passenger index above 0 marks the pass as having an accompanied
            // infant. Without passenger details this flag is never set.
            boardingPass.setAccompaniedInfant(passenger.getPassengerDetails().getAccompanyingPassengerIdx() > 0);
        }
        boardingPass.setDocumentNumber(docNumber);
        boardingPass.setDocumentType(docType);

        boardingPass.setSequenceNumber(ejBoardingPass.getBoardingPass().getSequenceNumber());
        boardingPass.setBoardingPassNumber(ejBoardingPass.getBoardingPassNumber());
        boardingPass.setBoardingQueue(ejBoardingPass.getBoardingQueue());
        boardingPass.setGateClose(TimeUtils.formatTime(ejBoardingPass.getGateClose(), "HH:mm:ss"));
        boardingPass.setSeatNumber(StringUtils2.nullToEmpty(ejBoardingPass.getSeatNumber()));
        boardingPass.setSeatBand(StringUtils2.nullToEmpty(ejBoardingPass.getSeatBand()));
        // The enum is stored by ordinal, so reordering its constants changes the stored value.
        boardingPass.setBoardingDoor(ejBoardingPass.getBoardingDoor().ordinal());
        boardingPass.setSeatPurchased(ejBoardingPass.getSeatPurchaseType() == SeatPurchaseType.PURCHASED);
        boardingPass.setHoldLuggage(tBoardingPassPO.getBoardingPass().getHoldLuggage());
        boardingPass.setNumberOfHoldLuggage(ejBoardingPass.getNumberOfHoldLuggage());
        boardingPass.setFastTrack(tBoardingPassPO.getBoardingPass().isFastTrack());
        // Also stored by ordinal, with the same ordering constraint.
        boardingPass.setBoardingType(tBoardingPassPO.getBoardingPass().getBoardingType().ordinal());
        boardingPass.setFlight(FlightMapper.convertFlight(ejBoardingPass.getBoardingPass().getFlight()));
        boardingPass.setPassenger(PassengerMapper.toPassenger(ejBoardingPass.getBoardingPass().getPassenger()));
        // Special assistance is encoded as 2 for yes and 1 for no, not as 1/0.
        boardingPass.setIsSpecialAssistance(ejBoardingPass.getHasSpecialAssistance() ? 2 : 1);
        // Only the first voucher entry is used for both quantity and price. Later entries are
        // ignored.
        if (ejBoardingPass.getInFlightVouchers() != null && !ejBoardingPass.getInFlightVouchers().isEmpty()) {
            EJInFlightVoucher tInFlightVoucher = ejBoardingPass.getInFlightVouchers().get(0);
            boardingPass.setNumberOfVouchersInFlight(tInFlightVoucher.getQuantity());
            boardingPass.setPricePaidForVoucherInFlight(getPriceForVoucher(tInFlightVoucher));
        }

        if (ejBoardingPass.getBoardingPass().getBenefits() != null) {
            for (BPassBenefit bPassBenefit : ejBoardingPass.getBoardingPass().getBenefits()) {
                // Quantity arrives as a string and is parsed. A non-numeric value throws
                // NumberFormatException. If a key repeats, the last entry wins.
                if (bPassBenefit.getKey().equals(BenefitCodes.CONFIRMED_OVERHEAD_BAG.getCode())) {
                    boolean hasBeanefit = Integer.parseInt(bPassBenefit.getQuantity()) > 0;
                    boardingPass.setHasConfirmedBagBenefit(hasBeanefit);
                }
                if (bPassBenefit.getKey().equals(BenefitCodes.CONDITIONAL_OVERHEAD_BAG.getCode())) {
                    boolean hasBeanefit = Integer.parseInt(bPassBenefit.getQuantity()) > 0;
                    boardingPass.setHasConditionalBagBenefit(hasBeanefit);
                }
            }
        }

        boardingPass.setAndroidJwt(ejBoardingPass.getAndroidJwt());
        boardingPass.setAndroidJwtUrlPrefix(ejBoardingPass.getAndroidJwtUrlPrefix());

        // Runs only after every field has been populated.
        boardingPass.initKey();

        return boardingPass;
    }

    /**
     * Joins the formatted amount and the currency code. For example, if the amount formats as
     * "5.00", code "CHF" gives "CHF5.00" and code "EUR" gives "5.00EUR".
     */
    @NonNull
    private static String getPriceForVoucher(EJInFlightVoucher tInFlightVoucher) {
        String amount = AccessibilityUtils.formatAmount(tInFlightVoucher.getPrice().getAmount());
        String code = tInFlightVoucher.getPrice().getCode();
        // These currencies put the code before the amount
        return isCurrencyEquals(code, "£") || isCurrencyEquals(code, "CSK") || isCurrencyEquals(code, "CHF") ? code + amount : amount + code;
    }

    /**
     * The comparison is made on the literal, so a null code yields false instead of throwing.
     */
    private static boolean isCurrencyEquals(String code, String compareValue) {
        return compareValue.equals(code);
    }
}
