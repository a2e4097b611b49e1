/*
 * Looks up countries by ISO code or by name without regard to case or surrounding spaces. Two maps
 * from lowercased, trimmed code and name to a list index are built once, at construction, after
 * countries without a dial code have been dropped. Lookups by name return null when not found,
 * while phone lookups by code fall back to the first country in the list.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CountryManager {

    private final static String DEFAULT_FALLBACK_COUNTRY = "GB";
    private List<Country> countryList;
    private HashMap<String, Integer> countryCodeIndex;
    private HashMap<String, Integer> countryNameIndex;

    /**
     * The list is filtered in place and kept, so the caller's list loses its entries without a
     * dial code and stays shared with this manager.
     */
    public CountryManager(List<Country> countryList) {
        if (countryList == null) {
            throw new IllegalArgumentException("countryList can't be null");
        }
        this.countryList = filterValidCountryCodeList(countryList);
        initCountryIndexes();
    }

    public static List<Country> filterValidCountryCodeList(List<Country> countryList) {
        // Removal goes through the iterator, so the list must be modifiable; a fixed-size list
        // throws UnsupportedOperationException.
        Iterator<Country> i = countryList.iterator();
        while (i.hasNext()) {
            Country country = i.next();
            if (country.getDialCode() == null || country.getDialCode().isEmpty()) {
                i.remove();
            }
        }

        return countryList;
    }
    private void initCountryIndexes() {
        //create index of the country codes and names to avoid iterating through the whole list for every search
        countryCodeIndex = new HashMap<>();
        countryNameIndex = new HashMap<>();
        // Indexes are positions in the filtered list. When two entries share a code or a name
        // after lowercasing, the later index wins.
        for (int i = 0; i < countryList.size(); i++) {
            countryCodeIndex.put(countryList.get(i).getISOCountryCode().toLowerCase()
                    .trim(), i);
            countryNameIndex.put(countryList.get(i).getCountryName().toLowerCase()
                    .trim(), i);
        }
    }

    public String getCountryCodeForName(String countryName) {
        // Checking validity first guarantees the map holds the key, so unboxing the index cannot
        // hit null; an unknown or empty name returns null.
        if (isValidCountryName(countryName)) {
            int countryIndex = countryNameIndex.get(countryName.toLowerCase()
                    .trim());
            return countryList.get(countryIndex)
                    .getISOCountryCode();
        } else {
            return null;
        }
    }

    public List<Country> getCountryList() {
        return this.countryList;
    }

    public Country getCountryPhoneCode(String countryCode) {
        // countryCode must be non-null. An unknown code such as "zz" returns the first country,
        // and an empty list returns null.
        if (countryCodeIndex.containsKey(countryCode.toLowerCase()
                .trim())) {
            int countryIndex = countryCodeIndex.get(countryCode.toLowerCase()
                    .trim());
            return countryList.get(countryIndex);
        } else {
            // Fall back to first country if code is not recognized
            return countryList.isEmpty() ? null : countryList.get(0);
        }
    }

    /**
     * The phone code field's label for a country code, "+44 (United Kingdom)": the dial code and
     * the name of the country getCountryPhoneCode finds.
     */
    public String getCountryPhoneLabelForCode(String countryCode) {
        // An unknown code labels the first country, and with an empty list getCountryPhoneCode
        // returns null, so this throws NullPointerException.
        Country country = getCountryPhoneCode(countryCode);
        return country.getDialCode() + " (" + country.getCountryName() + ")";
    }

    public String getFallbackCountryCode() {
        // Returns the constant, whether or not the list contains it.
        return DEFAULT_FALLBACK_COUNTRY;
    }

    public boolean isValidCountryCode(String countryCode) {
        // Null or empty input is false before the map is touched, and " GB " matches the key "gb".
        return countryCode != null && !countryCode.isEmpty() && countryCodeIndex.containsKey(countryCode.toLowerCase().trim());
    }

    public boolean isValidCountryName(String countryName) {
        // Same normalisation as isValidCountryCode, applied to the name index.
        return countryName != null && !countryName.isEmpty() && countryNameIndex.containsKey(countryName.toLowerCase().trim());
    }

}
