/*
 * Converts passengers both ways between the domain Passenger and the m2plane TPassenger, with a
 * private helper pair for the nested passenger details. Names, title, date of birth,
 * frequent-flyer number, age and flags are copied straight across, the birth date passing through
 * EJDateFormatUtils. The passenger type is held as text on the domain side and as TPassengerType
 * on the API side.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerDetails;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerDetails;
import com.ixrerex.m2plane.api.TPassengerType;

public class PassengerMapper {


    //---------------------------- T - Passenger Mapping ---------------------------------------------//

    public static TPassenger toTPassenger(final Passenger pax) {
        final TPassenger tPassenger = new TPassenger();
        // valueOf turns the stored text back into a TPassengerType; toPassenger writes that text
        // by string concatenation on the type, so the two round-trip only while that text is one
        // valueOf accepts.
        tPassenger.setPaxType(TPassengerType.valueOf(pax.getPassengerType()));
        tPassenger.setTitle(pax.getTitle());
        tPassenger.setFirstName(pax.getFirstName());
        tPassenger.setLastName(pax.getLastName());

        tPassenger.setDateOfBirth(EJDateFormatUtils.convertToTDate(pax.getDateOfBirth()));
        tPassenger.setFreqFlyerNumber(pax.getFreqFlyerNumber());
        tPassenger.setAdvancedDetailRequired(pax.isAdvancedDetailRequired());
        tPassenger.setPassengerDetails(toTPassengerDetails(pax.getPassengerDetails()));
        tPassenger.setMiddleName(pax.getMiddleName());
        tPassenger.setOriginalIdentification(pax.getOriginalIdentification());
        tPassenger.setAge(pax.getAge());
        return tPassenger;
    }

    //---------------------------- Passenger Mapping ---------------------------------------------//

    public static Passenger toPassenger(TPassenger tPassenger) {
        final Passenger passenger = new Passenger();
        passenger.setTitle(tPassenger.getTitle());
        passenger.setFirstName(tPassenger.getFirstName());
        passenger.setLastName(tPassenger.getLastName());
        passenger.setMiddleName(tPassenger.getMiddleName());

        passenger.setDateOfBirth(EJDateFormatUtils.convertToJavaDate(tPassenger.getDateOfBirth()));
        passenger.setFreqFlyerNumber(tPassenger.getFreqFlyerNumber());
        passenger.setAdvancedDetailRequired(tPassenger.isAdvancedDetailRequired());

        passenger.setAge(tPassenger.getAge());
        passenger.setPassengerDetails(toPassengerDetails(tPassenger.getPassengerDetails()));

        // A null type becomes the text null, because string concatenation renders null that way.
        passenger.setPassengerType("" + tPassenger.getPaxType());

        passenger.setOriginalIdentification(tPassenger.getOriginalIdentification());
        return passenger;
    }

    /**
     * Copies only the document number and the accompanying-passenger index; a null details object
     * is dereferenced here and throws, and toPassengerDetails does the same in reverse.
     */
    private static TPassengerDetails toTPassengerDetails(PassengerDetails paxDetails){
        final TPassengerDetails details = new TPassengerDetails();
        details.setDocumentNumber(paxDetails.getDocumentNumber());
        details.setAccompanyingPassengerIdx(paxDetails.getAccompanyingPassengerIndex());
        return details;
    }

    private static PassengerDetails toPassengerDetails(TPassengerDetails paxDetails){
        final PassengerDetails details = new PassengerDetails();
        details.setDocumentNumber(paxDetails.getDocumentNumber());
        details.setAccompanyingPassengerIndex(paxDetails.getAccompanyingPassengerIdx());
        return details;
    }
}
