/*
 * Holds a passenger's travel-document and identity data: document type, number and dates, issuing
 * country, nationality, countries of birth and residence, gender, a redress number and an
 * accompanying-passenger index. It follows the same pattern as Passenger: public accessors call
 * realmGet$ and realmSet$ methods, which read and write plain fields unless a subclass such as a
 * Realm-managed proxy overrides them. Country values are held as object references, not codes.
 */
package com.ixrerex.droid.easyjet.domain.model.passenger;

import com.ixrerex.droid.easyjet.domain.model.Country;

import io.realm.RealmObject;
import io.realm.com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the class is Serializable, Java serialization also writes the four Country references.
 * Serialization therefore only succeeds if each of those objects is serializable or null.
 */
public class PassengerDetails extends RealmObject implements Serializable,
        com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxyInterface {

    /**
     * An int that defaults to 0 on an instance made with new. A stored 0 cannot be told apart from
     * a value that was never set.
     */
    private int accompanyingPassengerIndex;
    /**
     * The four Country fields are independent references. The same Country object may be set in
     * several of them, for example as both nationality and document issuer.
     */
    private Country countryOfBirth;
    private Country countryOfResidence;
    /**
     * The issue and expiry dates are stored separately, with no check that issue comes before
     * expiry. Either may be null.
     */
    private Date documentExpiryDate;
    private Date documentIssueDate;
    private Country documentIssuedBy;
    private String documentNumber;
    private String documentType;
    private String gender;
    private Country nationality;
    private String redressNumber;

    /**
     * An instance made with new skips the branch and keeps its values in the fields of this class.
     */
    public PassengerDetails() {
        // Managed Realm proxies need their object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAccompanyingPassengerIndex() {
        return realmGet$accompanyingPassengerIndex();
    }

    public void setAccompanyingPassengerIndex(int accompanyingPassengerIndex) {
        realmSet$accompanyingPassengerIndex(accompanyingPassengerIndex);
    }

    public Country getCountryOfBirth() {
        return realmGet$countryOfBirth();
    }

    public void setCountryOfBirth(Country countryOfBirth) {
        realmSet$countryOfBirth(countryOfBirth);
    }

    public Country getCountryOfResidence() {
        return realmGet$countryOfResidence();
    }

    public void setCountryOfResidence(Country countryOfResidence) {
        realmSet$countryOfResidence(countryOfResidence);
    }

    public Date getDocumentExpiryDate() {
        return realmGet$documentExpiryDate();
    }

    /**
     * The Date is stored by reference, not copied. Mutating the passed object afterwards changes
     * the stored expiry date on an unmanaged instance.
     */
    public void setDocumentExpiryDate(Date documentExpiryDate) {
        realmSet$documentExpiryDate(documentExpiryDate);
    }

    public Date getDocumentIssueDate() {
        return realmGet$documentIssueDate();
    }

    public void setDocumentIssueDate(Date documentIssueDate) {
        realmSet$documentIssueDate(documentIssueDate);
    }

    public Country getDocumentIssuedBy() {
        return realmGet$documentIssuedBy();
    }

    /**
     * Null is accepted and leaves the issuing country unset.
     */
    public void setDocumentIssuedBy(Country documentIssuedBy) {
        realmSet$documentIssuedBy(documentIssuedBy);
    }

    public String getDocumentNumber() {
        return realmGet$documentNumber();
    }

    public void setDocumentNumber(String documentNumber) {
        realmSet$documentNumber(documentNumber);
    }

    public String getDocumentType() {
        return realmGet$documentType();
    }

    public void setDocumentType(String documentType) {
        realmSet$documentType(documentType);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public Country getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(Country nationality) {
        realmSet$nationality(nationality);
    }

    public String getRedressNumber() {
        return realmGet$redressNumber();
    }

    public void setRedressNumber(String redressNumber) {
        realmSet$redressNumber(redressNumber);
    }

    /**
     * Each realmGet$ method below returns its field unchanged. The public getters depend on these
     * methods, so an override here changes what callers of the getters see.
     */
    @Override
    public int realmGet$accompanyingPassengerIndex() {
        return accompanyingPassengerIndex;
    }

    @Override
    public Country realmGet$countryOfBirth() {
        return countryOfBirth;
    }

    @Override
    public Country realmGet$countryOfResidence() {
        return countryOfResidence;
    }

    @Override
    public Date realmGet$documentExpiryDate() {
        return documentExpiryDate;
    }

    @Override
    public Date realmGet$documentIssueDate() {
        return documentIssueDate;
    }

    @Override
    public Country realmGet$documentIssuedBy() {
        return documentIssuedBy;
    }

    @Override
    public String realmGet$documentNumber() {
        return documentNumber;
    }

    @Override
    public String realmGet$documentType() {
        return documentType;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public Country realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$redressNumber() {
        return redressNumber;
    }

    /**
     * Each realmSet$ method below assigns its argument without validation. Any int, including
     * negatives, is accepted for the index, and null is accepted for every reference field.
     */
    @Override
    public void realmSet$accompanyingPassengerIndex(int accompanyingPassengerIndex) {
        this.accompanyingPassengerIndex = accompanyingPassengerIndex;
    }

    @Override
    public void realmSet$countryOfBirth(Country countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    @Override
    public void realmSet$countryOfResidence(Country countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    @Override
    public void realmSet$documentExpiryDate(Date documentExpiryDate) {
        this.documentExpiryDate = documentExpiryDate;
    }

    @Override
    public void realmSet$documentIssueDate(Date documentIssueDate) {
        this.documentIssueDate = documentIssueDate;
    }

    @Override
    public void realmSet$documentIssuedBy(Country documentIssuedBy) {
        this.documentIssuedBy = documentIssuedBy;
    }

    @Override
    public void realmSet$documentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    @Override
    public void realmSet$documentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$nationality(Country nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$redressNumber(String redressNumber) {
        this.redressNumber = redressNumber;
    }
}
