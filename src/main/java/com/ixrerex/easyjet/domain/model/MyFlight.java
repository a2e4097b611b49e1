/*
 * Realm-persisted record of a booked flight, keyed by pnr. It holds the passenger last name,
 * origin and destination countries, and departure and end times both as Date values and as
 * preformatted strings, plus several status flags. Each public accessor delegates to the matching
 * realmGet$ or realmSet$ method of MyFlightRealmProxyInterface, which here reads or writes the
 * plain field; a Realm-generated proxy for a managed object supplies its own versions. isFlown and
 * isDeparted48Hours compute a time-based status from the stored dates and the current clock, and
 * that status is not persisted.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.MyFlightRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MyFlight extends RealmObject implements MyFlightRealmProxyInterface {

    /**
     * PrimaryKey together with Required means every stored flight needs a non-null pnr, and
     * objects sharing a pnr map to the same stored row.
     */
    @PrimaryKey
    @Required
    private String pnr;
    /**
     * Indexed so that Realm queries filtering on lastName, isImported, isCheckInAvailable or
     * username can use an index.
     */
    @Index
    private String lastName;
    @Index
    private boolean isImported;
    @Index
    private boolean isCheckInAvailable;
    private String paymentStatusDetails;
    private Date departureDate;

    /**
     * These display strings sit beside the Date fields, but nothing here keeps them in step with
     * departureDate or endDate, so callers must set both.
     */
    private String departureStringDate;
    private String departureStringTime;
    private String endDateString;
    private String endTimeString;
    private boolean isDisrupted;
    private boolean isPaymentComplete;
    private Date created;
    private String originCountryName;
    private String originCountryIata;
    private String destinationCountryName;
    private String destinationCountryIata;
    @Index
    private String username;
    /**
     * Read only by isDeparted48Hours, through a private getter; no public getter exposes it.
     */
    private Date endDate;


    // Not saved to Realm calculated value only
    @Ignore
    private boolean isFlown;
    /**
     * Like isFlown, this field is overwritten on every call to its method, so it only mirrors the
     * most recently computed result.
     */
    @Ignore
    private boolean isDeparted48Hours;


    /**
     * Getters and setters go through realmGet$ and realmSet$ rather than the fields, so a managed
     * proxy's overrides take effect.
     */
    public String getPnr() {
        return realmGet$pnr();
    }

    public void setPnr(String pnr) {
        realmSet$pnr(pnr);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public boolean isImported() {
        return realmGet$isImported();
    }

    public void setIsImported(boolean isImported) {
        realmSet$isImported(isImported);
    }

    public boolean isCheckInAvailable() {
        return realmGet$isCheckInAvailable();
    }

    public void setIsCheckInAvailable(boolean isCheckInAvailable) {
        realmSet$isCheckInAvailable(isCheckInAvailable);
    }

    public String getPaymentStatusDetails() {
        return realmGet$paymentStatusDetails();
    }

    public void setPaymentStatusDetails(String paymentStatusDetails) {
        realmSet$paymentStatusDetails(paymentStatusDetails);
    }

    public Date getDepartureDate() {
        return realmGet$departureDate();
    }

    public void setDepartureDate(Date departureDate) {
        realmSet$departureDate(departureDate);
    }

    public Date getCreated() {
        return realmGet$created();
    }

    public void setCreated(Date created) {
        realmSet$created(created);
    }

    public String getOriginCountryName() {
        return realmGet$originCountryName();
    }

    public void setOriginCountryName(String originCountryName) {
        realmSet$originCountryName(originCountryName);
    }

    public String getOriginCountryIata() {
        return realmGet$originCountryIata();
    }

    public void setOriginCountryIata(String originCountryIata) {
        realmSet$originCountryIata(originCountryIata);
    }

    public String getDestinationCountryName() {
        return realmGet$destinationCountryName();
    }

    public void setDestinationCountryName(String destinationCountryName) {
        realmSet$destinationCountryName(destinationCountryName);
    }

    public String getDestinationCountryIata() {
        return realmGet$destinationCountryIata();
    }

    public void setDestinationCountryIata(String destinationCountryIata) {
        realmSet$destinationCountryIata(destinationCountryIata);
    }

    public boolean isDisrupted() {
        return realmGet$isDisrupted();
    }

    public void setIsDisrupted(boolean isDisrupted) {
        realmSet$isDisrupted(isDisrupted);
    }

    public boolean isPaymentComplete() {
        return realmGet$isPaymentComplete();
    }

    public void setIsPaymentComplete(boolean isPaymentComplete) {
        realmSet$isPaymentComplete(isPaymentComplete);
    }

    private Date getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    /**
     * Compares the departure instant, to the millisecond, with the current time; Calendar.before
     * compares instants, so mixing GregorianCalendar and Calendar.getInstance does not change the
     * result. For example, a departure at 10:00 checked at 10:01 gives true. A null departureDate
     * makes Calendar.setTime throw NullPointerException.
     */
    public boolean isFlown() {
        Calendar departureDateCal = new GregorianCalendar();
        departureDateCal.setTime(getDepartureDate());
        Calendar today = Calendar.getInstance();
        isFlown = departureDateCal.before(today);
        return isFlown;
    }

    /**
     * Adds two calendar days to endDate (not departureDate) and tests whether that point has
     * passed. For example, an end at 18:00 gives a threshold of 18:00 two days later, and adding
     * to DAY_OF_MONTH carries over into the next month or year. Because the add keeps local
     * wall-clock time, a daylight-saving change in between makes the span 47 or 49 hours. A null
     * endDate throws NullPointerException.
     */
    public boolean isDeparted48Hours() {
        Calendar twoDaysPastDeparture = new GregorianCalendar();
        twoDaysPastDeparture.setTime(getEndDate());
        twoDaysPastDeparture.add(Calendar.DAY_OF_MONTH, 2);

        Calendar today = Calendar.getInstance();
        isDeparted48Hours = twoDaysPastDeparture.before(today);
        return isDeparted48Hours;
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getDepartureStringDate() {
        return realmGet$departureStringDate();
    }

    public void setDepartureStringDate(String departureStringDate) {
        realmSet$departureStringDate(departureStringDate);
    }

    public String getDepartureStringTime() {
        return realmGet$departureStringTime();
    }

    public void setDepartureStringTime(String departureStringTime) {
        realmSet$departureStringTime(departureStringTime);
    }

    public String getEndDateString() {
        return realmGet$endDateString();
    }

    public void setEndDateString(String endDateString) {
        realmSet$endDateString(endDateString);
    }

    public String getEndTimeString() {
        return realmGet$endTimeString();
    }

    public void setEndTimeString(String endTimeString) {
        realmSet$endTimeString(endTimeString);
    }

    /**
     * Each proxy-interface method does nothing but read or write its backing field; the public
     * accessors above call them.
     */
    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public Date realmGet$departureDate() {
        return departureDate;
    }

    @Override
    public String realmGet$departureStringDate() {
        return departureStringDate;
    }

    @Override
    public String realmGet$departureStringTime() {
        return departureStringTime;
    }

    @Override
    public String realmGet$destinationCountryIata() {
        return destinationCountryIata;
    }

    @Override
    public String realmGet$destinationCountryName() {
        return destinationCountryName;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$endDateString() {
        return endDateString;
    }

    @Override
    public String realmGet$endTimeString() {
        return endTimeString;
    }

    @Override
    public boolean realmGet$isCheckInAvailable() {
        return isCheckInAvailable;
    }

    @Override
    public boolean realmGet$isDisrupted() {
        return isDisrupted;
    }

    @Override
    public boolean realmGet$isImported() {
        return isImported;
    }

    @Override
    public boolean realmGet$isPaymentComplete() {
        return isPaymentComplete;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$originCountryIata() {
        return originCountryIata;
    }

    @Override
    public String realmGet$originCountryName() {
        return originCountryName;
    }

    @Override
    public String realmGet$paymentStatusDetails() {
        return paymentStatusDetails;
    }

    @Override
    public String realmGet$pnr() {
        return pnr;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    /**
     * Setters store the value exactly as given, with no checks.
     */
    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    /**
     * departureDate feeds isFlown, so setting it to null makes that method throw.
     */
    @Override
    public void realmSet$departureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    @Override
    public void realmSet$departureStringDate(String departureStringDate) {
        this.departureStringDate = departureStringDate;
    }

    @Override
    public void realmSet$departureStringTime(String departureStringTime) {
        this.departureStringTime = departureStringTime;
    }

    @Override
    public void realmSet$destinationCountryIata(String destinationCountryIata) {
        this.destinationCountryIata = destinationCountryIata;
    }

    @Override
    public void realmSet$destinationCountryName(String destinationCountryName) {
        this.destinationCountryName = destinationCountryName;
    }

    /**
     * endDate feeds isDeparted48Hours, so setting it to null makes that method throw.
     */
    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$endDateString(String endDateString) {
        this.endDateString = endDateString;
    }

    @Override
    public void realmSet$endTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }

    @Override
    public void realmSet$isCheckInAvailable(boolean isCheckInAvailable) {
        this.isCheckInAvailable = isCheckInAvailable;
    }

    @Override
    public void realmSet$isDisrupted(boolean isDisrupted) {
        this.isDisrupted = isDisrupted;
    }

    @Override
    public void realmSet$isImported(boolean isImported) {
        this.isImported = isImported;
    }

    @Override
    public void realmSet$isPaymentComplete(boolean isPaymentComplete) {
        this.isPaymentComplete = isPaymentComplete;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$originCountryIata(String originCountryIata) {
        this.originCountryIata = originCountryIata;
    }

    @Override
    public void realmSet$originCountryName(String originCountryName) {
        this.originCountryName = originCountryName;
    }

    @Override
    public void realmSet$paymentStatusDetails(String paymentStatusDetails) {
        this.paymentStatusDetails = paymentStatusDetails;
    }

    @Override
    public void realmSet$pnr(String pnr) {
        this.pnr = pnr;
    }

    /**
     * username is indexed, so queries filtering flights by user can use Realm's index.
     */
    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

}
