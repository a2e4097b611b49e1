/*
 * Looks up countries by ISO code or name, without regard to case or surrounding spaces. The
 * constructor builds two maps from the normalized code and name to the country's position in the
 * list. Every lookup normalizes its input the same way before using those maps.
 */
package com.ixrerex.easyjet.domain.interactor;

import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.HashMap;
import java.util.List;

public class CountryInteractor {

    private List<Country> countries;
    private HashMap<String, Integer> countryCodeIndexes;
    private HashMap<String, Integer> countryNameIndexes;

    public CountryInteractor(List<Country> countries) {
        // A null list is rejected at once. An empty list is allowed and gives empty indexes.
        if(countries == null) throw new IllegalArgumentException("countryList can't be null");
        this.countries = countries;
        buildIndexes();
    }

    private void buildIndexes() {
        countryCodeIndexes = new HashMap<>();
        countryNameIndexes = new HashMap<>();

        // If two countries share a normalized code or name, the later list position overwrites the
        // earlier one.
        for(int i=0; i < countries.size(); ++i) {
            countryCodeIndexes.put(countries.get(i).getISOCountryCode().toLowerCase().trim(), i);
            countryNameIndexes.put(countries.get(i).getCountryName().toLowerCase().trim(), i);
        }
    }

    public String getCountryPhoneLabelForCode(String code){
        // The code must be known, so check it with isValidCountryCode first. An unknown code makes
        // the map lookup return null, and unboxing that null throws NullPointerException.
        Country country = countries.get(countryCodeIndexes.get(code.toLowerCase().trim()));
        return formatPhoneLabel(country);
    }

    public String getCountryCodeForName(String name){
        String ISOCountryCode = null;
        if (isValidCountryName(name))  {
            // Only reached for valid names. Otherwise the method returns null, as it does for null
            // or empty input.
            Country country = countries.get(countryNameIndexes.get(name.toLowerCase().trim()));
            ISOCountryCode = country.getISOCountryCode();
        }
        return ISOCountryCode;
    }

    private String formatPhoneLabel(Country country) {
        // Dial code "+44" with name "United Kingdom" gives "+44 (United Kingdom)".
        return country.getDialCode() + " (" + country.getCountryName() + ")";
    }

    public boolean isValidCountryCode(String code){
        // " GB " and "gb" both match, because the input is lowercased and trimmed the same way as
        // the keys.
        return code != null && !code.isEmpty() && countryCodeIndexes.containsKey(code.toLowerCase().trim());
    }

    public boolean isValidCountryName(String code){
        return code != null && !code.isEmpty() && countryNameIndexes.containsKey(code.toLowerCase().trim());
    }

    public String getFallbackCountryCode(){
        return "GB";
    }

}
