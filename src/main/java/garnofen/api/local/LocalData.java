package garnofen.api.local;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The countries and currencies the SDK offers, read with Gson from its raw resource ct_local_data.
 */
public class LocalData {

    public ArrayList<Country> countries = new ArrayList<>();

    public ArrayList<Currency> currencies = new ArrayList<>();

    public ArrayList<Country> getCountries() {
        return countries;
    }

    /**
     * The countries with their names in the language of the default locale.
     */
    public ArrayList<Country> localisedCountries() {
        ArrayList<Country> localised = new ArrayList<>(countries.size());
        for (Country country : countries) {
            String name = new Locale("", country.getIso()).getDisplayCountry();
            localised.add(country.copy(country.getIso(), name.isEmpty() ? country.getCountryName() : name, country.getPhoneCode()));
        }
        return localised;
    }

    /** The index of the country with this ISO code, or -1. */
    public int getIsoCountryIndex(String iso) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equalsIgnoreCase(iso)) return i;
        }
        return -1;
    }

    /** The index of the currency with this ISO code, or -1. */
    public int getIsoCurrencyIndex(String iso) {
        for (int i = 0; i < currencies.size(); i++) {
            if (currencies.get(i).getIso().equalsIgnoreCase(iso)) return i;
        }
        return -1;
    }
}
