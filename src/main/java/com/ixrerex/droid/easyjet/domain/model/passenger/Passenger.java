/*
 * Holds one passenger's booking data as a Realm-persistable object: names, title, age, date of
 * birth, loyalty and frequent-flyer data, service-request codes, a type string and a link to a
 * PassengerDetails record. Each public getter and setter calls the matching realmGet$ or realmSet$
 * method instead of reading the field directly. On an instance made with new, those methods just
 * read and write the plain fields below. A subclass that overrides them, such as a Realm-managed
 * proxy, replaces where the values live without changing any caller of the public accessors.
 */
package com.ixrerex.droid.easyjet.domain.model.passenger;

import io.realm.RealmObject;
import io.realm.com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Passenger extends RealmObject
        implements com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxyInterface {

    /**
     * On an instance made with new, nothing is stored in these fields except through the realmSet$
     * methods. Until then the booleans are false, age is 0, and every reference field, including
     * the Date and the PassengerDetails link, is null.
     */
    private boolean advancedDetailRequired;
    private int age;
    private Date dateOfBirth;
    private String firstName;
    private String freqFlyerNumber;
    /**
     * The stored field and its realmGet$/realmSet$ pair keep the is prefix, while the public
     * accessors are isEJPlusMember and setEJPlusMember. A rename must keep each pair matched to
     * the field it wraps.
     */
    private boolean isEJPlusMember;
    private String lastName;
    private String middleName;
    private String originalIdentification;
    /**
     * A reference to a separate PassengerDetails object rather than a copy of its values. The
     * Passenger and the details object are held and changed independently.
     */
    private PassengerDetails passengerDetails;
    private String passengerType;
    private String specialServiceRequestCodes;
    private String title;

    /**
     * An instance built with new is not a RealmObjectProxy, so the branch is skipped. Its values
     * then stay in the fields of this class.
     */
    public Passenger() {
        // Managed Realm proxies need their object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Age is a primitive int, so an unset age reads as 0 rather than null. A caller cannot tell an
     * age of 0 from a missing age.
     */
    public int getAge() {
        return realmGet$age();
    }

    /**
     * No range check is made, so a negative or zero age is stored as given.
     */
    public void setAge(int age) {
        realmSet$age(age);
    }

    public Date getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    /**
     * The Date reference is stored as given and not copied. On an instance made with new, later
     * changes to that Date object also change this passenger's date of birth.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getFreqFlyerNumber() {
        return realmGet$freqFlyerNumber();
    }

    public void setFreqFlyerNumber(String freqFlyerNumber) {
        realmSet$freqFlyerNumber(freqFlyerNumber);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getMiddleName() {
        return realmGet$middleName();
    }

    public void setMiddleName(String middleName) {
        realmSet$middleName(middleName);
    }

    public String getOriginalIdentification() {
        return realmGet$originalIdentification();
    }

    public void setOriginalIdentification(String originalIdentification) {
        realmSet$originalIdentification(originalIdentification);
    }

    public PassengerDetails getPassengerDetails() {
        return realmGet$passengerDetails();
    }

    /**
     * Null is accepted and clears the link, so getPassengerDetails can return null. Callers must
     * check for it before reading document or nationality data.
     */
    public void setPassengerDetails(PassengerDetails passengerDetails) {
        realmSet$passengerDetails(passengerDetails);
    }

    public String getPassengerType() {
        return realmGet$passengerType();
    }

    public void setPassengerType(String passengerType) {
        realmSet$passengerType(passengerType);
    }

    public String getSpecialServiceRequestCodes() {
        return realmGet$specialServiceRequestCodes();
    }

    /**
     * The codes are kept as a single String. Any splitting into separate codes happens outside
     * this class.
     */
    public void setSpecialServiceRequestCodes(String specialServiceRequestCodes) {
        realmSet$specialServiceRequestCodes(specialServiceRequestCodes);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public boolean isAdvancedDetailRequired() {
        return realmGet$advancedDetailRequired();
    }

    public void setAdvancedDetailRequired(boolean advancedDetailRequired) {
        realmSet$advancedDetailRequired(advancedDetailRequired);
    }

    public boolean isEJPlusMember() {
        return realmGet$isEJPlusMember();
    }

    /**
     * The parameter is passed straight to realmSet$isEJPlusMember, so the public name and the
     * stored field name differ only by the is prefix.
     */
    public void setEJPlusMember(boolean EJPlusMember) {
        realmSet$isEJPlusMember(EJPlusMember);
    }

    /**
     * Every realmGet$ method below returns its field as stored, with no defaulting or conversion.
     * Because the public getters go through these methods, overriding one of them changes what the
     * matching getter returns.
     */
    @Override
    public boolean realmGet$advancedDetailRequired() {
        return advancedDetailRequired;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public Date realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$freqFlyerNumber() {
        return freqFlyerNumber;
    }

    @Override
    public boolean realmGet$isEJPlusMember() {
        return isEJPlusMember;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public String realmGet$originalIdentification() {
        return originalIdentification;
    }

    @Override
    public PassengerDetails realmGet$passengerDetails() {
        return passengerDetails;
    }

    @Override
    public String realmGet$passengerType() {
        return passengerType;
    }

    @Override
    public String realmGet$specialServiceRequestCodes() {
        return specialServiceRequestCodes;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Every realmSet$ method below assigns its argument without validation. Null is accepted for
     * the String, Date and PassengerDetails fields, and any int is accepted for age.
     */
    @Override
    public void realmSet$advancedDetailRequired(boolean advancedDetailRequired) {
        this.advancedDetailRequired = advancedDetailRequired;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$dateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$freqFlyerNumber(String freqFlyerNumber) {
        this.freqFlyerNumber = freqFlyerNumber;
    }

    @Override
    public void realmSet$isEJPlusMember(boolean isEJPlusMember) {
        this.isEJPlusMember = isEJPlusMember;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$middleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public void realmSet$originalIdentification(String originalIdentification) {
        this.originalIdentification = originalIdentification;
    }

    @Override
    public void realmSet$passengerDetails(PassengerDetails passengerDetails) {
        this.passengerDetails = passengerDetails;
    }

    @Override
    public void realmSet$passengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    @Override
    public void realmSet$specialServiceRequestCodes(String specialServiceRequestCodes) {
        this.specialServiceRequestCodes = specialServiceRequestCodes;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
