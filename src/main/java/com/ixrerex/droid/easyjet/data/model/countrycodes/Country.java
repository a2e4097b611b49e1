/*
 * Holds a country's name, dial code and two ISO codes. Gson fills it through the hyphen-prefixed
 * JSON keys, or code builds one through the constructor.
 */
package com.ixrerex.droid.easyjet.data.model.countrycodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    /**
     * Each key, with its leading hyphen, must match the JSON exactly, or Gson leaves the field
     * null.
     */
    @SerializedName("-CountryName")
    @Expose
    private String countryName;
    @SerializedName("-DialCode")
    @Expose
    private String dialCode;
    @SerializedName("-ISOCountryCode")
    @Expose
    private String iSOCountryCode;
    @SerializedName("-ISOCountryCodeAlpha")
    @Expose
    private String iSOCountryCodeAlpha;

    public Country(String isoCountryCode, String countryName, int dialCode, String isoCodeAlpha) {
        iSOCountryCode = isoCountryCode;
        this.countryName = countryName;
        // The numeric dial code is stored as text with a plus sign, so 44 becomes "+44".
        // setDialCode stores its argument unchanged, so a caller using it must supply any plus
        // sign itself.
        this.dialCode = String.format("+%s", dialCode);
        iSOCountryCodeAlpha = isoCodeAlpha;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDialCode() {
        return this.dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getISOCountryCode() {
        return this.iSOCountryCode;
    }

    public String getISOCountryCodeAlpha() {
        return this.iSOCountryCodeAlpha;
    }
}
