/*
 * Declares a getter and setter pair for each Booking field, covering the booking reference and
 * status flags, lists of passengers, selections, components and info lines, a pricing object,
 * three dates, and origin and destination country names and codes.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.AdditionalInfoLine;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerSelection;
import com.ixrerex.easyjet.domain.model.Pricing;

import java.util.Date;

public interface BookingRealmProxyInterface {
    public String realmGet$pnr();
    public void realmSet$pnr(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * Boolean flags keep their is prefix in the accessor name, giving realmGet$isImported rather
     * than realmGet$imported.
     */
    public boolean realmGet$isImported();
    public void realmSet$isImported(boolean value);
    public boolean realmGet$isCheckInAvailable();
    public void realmSet$isCheckInAvailable(boolean value);
    /**
     * The four to-many fields are typed as RealmList of the model classes rather than a plain
     * java.util.List.
     */
    public RealmList<Passenger> realmGet$passengers();
    public void realmSet$passengers(RealmList<Passenger> value);
    public RealmList<PassengerSelection> realmGet$passengerSelections();
    public void realmSet$passengerSelections(RealmList<PassengerSelection> value);
    public RealmList<Component> realmGet$components();
    public void realmSet$components(RealmList<Component> value);
    public RealmList<AdditionalInfoLine> realmGet$additionalInfo();
    public void realmSet$additionalInfo(RealmList<AdditionalInfoLine> value);
    /**
     * Pricing is a single object reference, which may be null, unlike the primitive boolean flags.
     */
    public Pricing realmGet$pricing();
    public void realmSet$pricing(Pricing value);
    public boolean realmGet$isReadOnly();
    public void realmSet$isReadOnly(boolean value);
    public boolean realmGet$isFlexi();
    public void realmSet$isFlexi(boolean value);
    public String realmGet$paymentStatusDetails();
    public void realmSet$paymentStatusDetails(String value);
    /**
     * departureDate, endDate and created are java.util.Date values here, while
     * BoardingPassRealmProxyInterface keeps its departure date as a String.
     */
    public Date realmGet$departureDate();
    public void realmSet$departureDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    /**
     * Country names and IATA codes are plain strings with no length or format rule in this type.
     */
    public String realmGet$originCountryName();
    public void realmSet$originCountryName(String value);
    public String realmGet$originCountryIata();
    public void realmSet$originCountryIata(String value);
    public String realmGet$destinationCountryName();
    public void realmSet$destinationCountryName(String value);
    public String realmGet$destinationCountryIata();
    public void realmSet$destinationCountryIata(String value);
    public boolean realmGet$isDisrupted();
    public void realmSet$isDisrupted(boolean value);
    public boolean realmGet$isPaymentComplete();
    public void realmSet$isPaymentComplete(boolean value);
}
