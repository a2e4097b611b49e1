/*
 * Converts country records between three shapes: the server Location.Country, the domain Country
 * and the country-codes Country. Fields are copied positionally through each type's constructor.
 * toTCountryList also strips "+" from dial codes and parses them into integers.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import androidx.annotation.Nullable;

import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.ArrayList;
import java.util.List;

public final class CountryMapper {

    private CountryMapper() {
    }

    public static Country fromTCountryToCountry(Location.Country tCountry) {
        return new Country(tCountry.getCode(), tCountry.getName(), tCountry.getPhoneCode(), tCountry.getIso3Code());
    }

    @Nullable
    private static String replacePlusSignal(Country country) {
        // All "+" signs are removed, so "+44" becomes "44", and a null dial code stays null.
        String dialCode = country.getDialCode();
        if (dialCode != null && dialCode.contains("+")) {
            dialCode = dialCode.replace("+", "");
        }
        return dialCode;
    }

    public static com.ixrerex.droid.easyjet.domain.model.Country toCountry(Location.Country tCountry) {
        return new com.ixrerex.droid.easyjet.domain.model.Country(tCountry.getCode(), tCountry.getName(), tCountry.getPhoneCode(), tCountry.getIso3Code());
    }

    public static Location.Country toTCountry(com.ixrerex.droid.easyjet.domain.model.Country country) {
        // A null domain country maps to null instead of throwing.
        if (country == null) {
            return null;
        }
        Location.Country tCountry = new Location.Country(country.getCode(), country.getName(), country.getPhoneCode(), country.getIso3Code(), null);
        tCountry.setIso3Code(country.getIso3Code());
        return tCountry;
    }

    public static List<Location.Country> toTCountryList(List<Country> countries) {
        List<Location.Country> tCountries = new ArrayList<>();
        for (Country country : countries) {
            String phoneCode = replacePlusSignal(country);
            // The stripped dial code is parsed with Integer.valueOf, so a null or non-numeric code
            // throws NumberFormatException and stops the whole list conversion.
            Location.Country tCountry = new Location.Country(country.getISOCountryCode(), country.getCountryName(), Integer.valueOf(phoneCode), country.getISOCountryCodeAlpha(), null);
            tCountry.setIso3Code(country.getISOCountryCodeAlpha());
            tCountries.add(tCountry);
        }
        return tCountries;
    }
}
