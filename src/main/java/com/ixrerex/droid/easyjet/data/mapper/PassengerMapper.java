/*
 * Converts passengers both ways between the data-layer Passenger model, written with its full
 * package name, and the domain Passenger. Each static method copies fields one by one, and there
 * is no shared state. Each public method hands the nested details to a private helper, which
 * passes the issuing country and nationality to CountryMapper. Dates go through EJDateFormatUtils
 * and are copied only when present and non-zero; otherwise the target date is left unset. The
 * class cannot be instantiated.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import com.ixrerex.droid.easyjet.data.model.PassengerType;
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

public final class PassengerMapper {

    private PassengerMapper() {
        // do nothing
    }

    /**
     * The argument and its passenger details must be non-null, since both are dereferenced without
     * a check; each call builds and returns a new domain instance.
     */
    public static Passenger toPassenger(com.ixrerex.droid.easyjet.data.model.Passenger tPassenger) {
        Passenger passenger = new Passenger();
        passenger.setTitle(tPassenger.getTitle());
        passenger.setFirstName(tPassenger.getFirstName());
        passenger.setLastName(tPassenger.getLastName());
        passenger.setMiddleName(tPassenger.getMiddleName());
        passenger.setFreqFlyerNumber(tPassenger.getFreqFlyerNumber());
        passenger.setAdvancedDetailRequired(tPassenger.getAdvancedDetailRequired());
        passenger.setAge(tPassenger.getAge());
        passenger.setPassengerDetails(toPassengerDetails(tPassenger.getPassengerDetails()));
        // The type is stored here as text and parsed back by PassengerType.valueOf in
        // toTPassenger, so the two conversions must stay in step for a round trip to work.
        passenger.setPassengerType(String.valueOf(tPassenger.getPaxType()));
        passenger.setOriginalIdentification(tPassenger.getOriginalIdentification());
        passenger.setSpecialServiceRequestCodes(tPassenger.getSpecialServiceRequestCodes());
        // A date of birth that is missing, or whose getDate() is zero or less, leaves the domain
        // date unset instead of being converted.
        if (tPassenger.getDateOfBirth() != null && tPassenger.getDateOfBirth().getDate() > 0) {
            passenger.setDateOfBirth(EJDateFormatUtils.convertToJavaDate(tPassenger.getDateOfBirth()));
        }
        passenger.setEJPlusMember(tPassenger.isEJPlusMember());
        return passenger;
    }

    private static PassengerDetails toPassengerDetails(com.ixrerex.droid.easyjet.data.model.PassengerDetails tPassengerDetails) {
        PassengerDetails passengerDetails = new PassengerDetails();
        passengerDetails.setDocumentNumber(tPassengerDetails.getDocumentNumber());
        passengerDetails.setAccompanyingPassengerIndex(tPassengerDetails.getAccompanyingPassengerIdx());
        passengerDetails.setDocumentType(tPassengerDetails.getDocumentType());
        passengerDetails.setGender(tPassengerDetails.getGender());

        // The expiry date uses the same guard as the date of birth: it is converted only when
        // present with a positive getDate().
        if (tPassengerDetails.getDocumentExpiryDate() != null && tPassengerDetails.getDocumentExpiryDate().getDate() > 0) {
            passengerDetails.setDocumentExpiryDate(EJDateFormatUtils.convertToJavaDate(tPassengerDetails.getDocumentExpiryDate()));
        }
        // Country fields are mapped only when present, so a null source leaves the domain field at
        // its default and CountryMapper is never called with null.
        if (tPassengerDetails.getDocumentIssuedBy() != null) {
            passengerDetails.setDocumentIssuedBy(CountryMapper.toCountry(tPassengerDetails.getDocumentIssuedBy()));
        }
        if (tPassengerDetails.getNationality() != null) {
            passengerDetails.setNationality(CountryMapper.toCountry(tPassengerDetails.getNationality()));
        }

        return passengerDetails;
    }

    public static com.ixrerex.droid.easyjet.data.model.Passenger toTPassenger(Passenger passenger) {
        com.ixrerex.droid.easyjet.data.model.Passenger tPassenger = new com.ixrerex.droid.easyjet.data.model.Passenger();
        // The domain type string must match a PassengerType name, such as the one toPassenger
        // writes; any other value makes valueOf throw.
        tPassenger.setPaxType(PassengerType.valueOf(passenger.getPassengerType()));
        tPassenger.setTitle(passenger.getTitle());
        tPassenger.setFirstName(passenger.getFirstName());
        tPassenger.setLastName(passenger.getLastName());
        tPassenger.setFreqFlyerNumber(passenger.getFreqFlyerNumber());
        tPassenger.setAdvancedDetailRequired(passenger.isAdvancedDetailRequired());
        tPassenger.setPassengerDetails(toTPassengerDetails(passenger.getPassengerDetails()));
        tPassenger.setMiddleName(passenger.getMiddleName());
        tPassenger.setOriginalIdentification(passenger.getOriginalIdentification());
        tPassenger.setAge(passenger.getAge());
        // A date of birth with a time of zero is not copied to the data model.
        if (passenger.getDateOfBirth() != null && passenger.getDateOfBirth().getTime() != 0) {
            // Unlike the expiry check below, a negative time passes this guard, so a birth date
            // before 1970 is still copied.
            tPassenger.setDateOfBirth(EJDateFormatUtils.convertToTDate(passenger.getDateOfBirth()));
        }
        tPassenger.setEJPlusMember(passenger.isEJPlusMember());
        return tPassenger;
    }

    private static com.ixrerex.droid.easyjet.data.model.PassengerDetails toTPassengerDetails(PassengerDetails passengerDetails) {
        com.ixrerex.droid.easyjet.data.model.PassengerDetails tPassengerDetails = new com.ixrerex.droid.easyjet.data.model.PassengerDetails();
        tPassengerDetails.setDocumentNumber(passengerDetails.getDocumentNumber());
        tPassengerDetails.setAccompanyingPassengerIdx(passengerDetails.getAccompanyingPassengerIndex());
        tPassengerDetails.setDocumentType(passengerDetails.getDocumentType());
        tPassengerDetails.setGender(passengerDetails.getGender());

        // Here the time must be positive, so an expiry date at or before the 1970 epoch is
        // dropped.
        if (passengerDetails.getDocumentExpiryDate() != null && passengerDetails.getDocumentExpiryDate().getTime() > 0) {
            tPassengerDetails.setDocumentExpiryDate(EJDateFormatUtils.convertToTDate(passengerDetails.getDocumentExpiryDate()));
        }
        if (passengerDetails.getDocumentIssuedBy() != null) {
            tPassengerDetails.setDocumentIssuedBy(CountryMapper.toTCountry(passengerDetails.getDocumentIssuedBy()));
        }
        if (passengerDetails.getNationality() != null) {
            tPassengerDetails.setNationality(CountryMapper.toTCountry(passengerDetails.getNationality()));
        }
        return tPassengerDetails;
    }

}
