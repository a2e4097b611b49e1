/*
 * JSON model of one country entry. Each private field is marked with Expose and bound by
 * SerializedName to a key that starts with a hyphen. Every field is read and written through its
 * own getter and setter pair. All values are kept as Strings, including the insurance flag and the
 * dial code.
 */
package com.ixrerex.easyjet.data.gateway.countrycodes;

import json.Expose;
import json.SerializedName;

public class Country {

  @Expose
  @SerializedName(value = "-ISOCountryCode")
  private String isoCountryCode;

  @Expose
  @SerializedName(value = "-ISOCountryCodeAlpha")
  private String isoCountryCodeAlpha;

  @Expose
  @SerializedName(value = "-CountryName")
  private String countryName;

  /**
   * The travel-insurance flag stays as raw text and is not parsed to a boolean, so callers get
   * back exactly the string that was set.
   */
  @Expose
  @SerializedName(value = "-CountryHasTravelInsurance")
  private String countryHasTravelInsurance;

  /**
   * Because the dial code is a String, any leading zeros or prefix characters are kept as they
   * are, which a numeric field would not do.
   */
  @Expose
  @SerializedName(value = "-DialCode")
  private String dialCode;


  public String getISOCountryCode() {
    return isoCountryCode;
  }

  public void setISOCountryCode(String isoCountryCode) {
    this.isoCountryCode = isoCountryCode;
  }

  public String getISOCountryCodeAlpha() {
    return isoCountryCodeAlpha;
  }

  public void setISOCountryCodeAlpha(String isoCountryCodeAlpha) {
    this.isoCountryCodeAlpha = isoCountryCodeAlpha;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getCountryHasTravelInsurance() {
    return countryHasTravelInsurance;
  }

  public void setCountryHasTravelInsurance(String countryHasTravelInsurance) {
    this.countryHasTravelInsurance = countryHasTravelInsurance;
  }

  public String getDialCode() {
    return dialCode;
  }

  public void setDialCode(String dialCode) {
    this.dialCode = dialCode;
  }

}
