/*
 * Declares a get and set pair for each of the 19 persisted MyFlight fields, with names matching
 * the column indexes kept in MyFlightColumnInfo. The realmGet$ and realmSet$ prefixes mark these
 * as Realm's generated accessors rather than the model's ordinary getters and setters.
 */
package io.realm;

import java.util.Date;

/**
 * The boolean accessors use primitive types and so cannot carry null, while the String and Date
 * accessors can; departure and end moments appear both as Date values and as separate String date
 * and time fields.
 */
public interface MyFlightRealmProxyInterface {
    public String realmGet$pnr();
    public void realmSet$pnr(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public boolean realmGet$isImported();
    public void realmSet$isImported(boolean value);
    public boolean realmGet$isCheckInAvailable();
    public void realmSet$isCheckInAvailable(boolean value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$paymentStatusDetails();
    public void realmSet$paymentStatusDetails(String value);
    public Date realmGet$departureDate();
    public void realmSet$departureDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public String realmGet$originCountryName();
    public void realmSet$originCountryName(String value);
    public String realmGet$originCountryIata();
    public void realmSet$originCountryIata(String value);
    public String realmGet$destinationCountryName();
    public void realmSet$destinationCountryName(String value);
    public String realmGet$destinationCountryIata();
    public void realmSet$destinationCountryIata(String value);
    public String realmGet$departureStringDate();
    public void realmSet$departureStringDate(String value);
    public String realmGet$departureStringTime();
    public void realmSet$departureStringTime(String value);
    public String realmGet$endDateString();
    public void realmSet$endDateString(String value);
    public String realmGet$endTimeString();
    public void realmSet$endTimeString(String value);
    public boolean realmGet$isDisrupted();
    public void realmSet$isDisrupted(boolean value);
    public boolean realmGet$isPaymentComplete();
    public void realmSet$isPaymentComplete(boolean value);
}
