/*
 * Holds one passenger's contact, address, age, flight and loyalty details as mutable strings, and
 * is serializable so the whole object can be passed or stored as one value. It is filled either
 * from an external SDK passenger in one step or field by field through setters. Age can only come
 * from the SDK constructor, since there is no setter for it, and callers read it through
 * getSafeAge or getSafeIntAge, which put in a default when it is absent.
 */
package garnofen.core.data.scope;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.utils.extensions.StringExtensionsKt;
import garnofen.external.model.CTSdkPassenger;

import java.io.Serializable;

public class CTPassenger implements Serializable {

  /**
   * Fallback that getSafeAge returns when the stored age is null, empty or "0".
   */
  public static final String DEFAULT_AGE = "30";
  private String name;
  private String surname;
  private String email;
  private String phone;
  private String phoneCountryCode;
  private String address;
  private String city;
  private String stateProv;
  private String postcode;
  private String age;
  private String docId;
  private String flightNumber;
  @Nullable private String countryISO;
  private String custLoyaltyProgramId;
  private String custLoyaltyMembershipId;

  public CTPassenger() {
  }

  /**
   * Copies twelve fields from the SDK passenger, with country going into countryISO and membership
   * id into custLoyaltyMembershipId; stateProv, docId and custLoyaltyProgramId stay null.
   */
  public CTPassenger(CTSdkPassenger passenger) {
    name = passenger.getFirstName();
    surname = passenger.getLastName();
    email = passenger.getEmail();
    phone = passenger.getPhoneNumber();
    phoneCountryCode = passenger.getPhoneCountryCode();
    address = passenger.getAddress();
    city = passenger.getCity();
    postcode = passenger.getPostcode();
    flightNumber = passenger.getFlightNumber();
    age = passenger.getAge();
    countryISO = passenger.getCountry();
    custLoyaltyMembershipId = passenger.getMembershipId();
  }

  /*----------------------------------------------------------------------------------------------------------------------------------------------------------------
  GETTERS
  ----------------------------------------------------------------------------------------------------------------------------------------------------------------*/
  public String getAddress() {
    return address;
  }

  public String getAge() {
    return age;
  }

  public String getCity() {
    return city;
  }

  @Nullable
  public String getCountryISO() {
    return countryISO;
  }

  public String getCustLoyaltyMembershipId() {
    return custLoyaltyMembershipId;
  }

  public String getCustLoyaltyProgramId() {
    return custLoyaltyProgramId;
  }

  public String getDocId() {
    return docId;
  }

  public String getEmail() {
    return email;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getPhoneCountryCode() {
    return phoneCountryCode;
  }

  /**
   * Puts the country code, run through addSinglePlusSignPrefix and followed by one space, in front
   * of the phone number. When the code is null or empty the result is the phone alone, so code ""
   * and phone "7700" give "7700".
   */
  public String getPhoneWithCountryCode() {
    final StringBuilder s = new StringBuilder();
    if (!TextUtils.isEmpty(phoneCountryCode)) {
      s.append(StringExtensionsKt.addSinglePlusSignPrefix(phoneCountryCode)).append(' ');
    }

    return s.append(phone).toString();
  }

  public String getPostcode() {
    return postcode;
  }

  /**
   * Treats null, empty and "0" as missing and returns DEFAULT_AGE, so "0" becomes "30" while "25"
   * stays "25". Any other text, including blanks or non-digits, is returned unchanged.
   */
  @NonNull
  public String getSafeAge() {
    return (getAge() == null || getAge().isEmpty() || getAge().equals("0"))
        ? DEFAULT_AGE
        : getAge();
  }

  /**
   * Parses getSafeAge with Integer.valueOf, so the result is never null. A stored age that is not
   * a plain decimal integer, such as "25 ", throws NumberFormatException.
   */
  @NonNull
  public Integer getSafeIntAge() {
    return Integer.valueOf(getSafeAge());
  }

  public String getStateProv() {
    return stateProv;
  }

  public String getSurname() {
    return surname;
  }

  /*----------------------------------------------------------------------------------------------------------------------------------------------------------------
  SETTERS
  ----------------------------------------------------------------------------------------------------------------------------------------------------------------*/
  public void setAddress(String address) {
    this.address = address;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountryISO(@Nullable String countryISO) {
    this.countryISO = countryISO;
  }

  public void setCustLoyaltyMembershipId(String custLoyaltyMembershipId) {
    this.custLoyaltyMembershipId = custLoyaltyMembershipId;
  }

  public void setCustLoyaltyProgramId(String custLoyaltyProgramId) {
    this.custLoyaltyProgramId = custLoyaltyProgramId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhoneCountryCode(String phoneCountryCode) {
    this.phoneCountryCode = phoneCountryCode;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }

  public void setStateProv(String stateProv) {
    this.stateProv = stateProv;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }
}
