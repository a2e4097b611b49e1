/*
 * Filters the fragment's country list as the user types: after each edit the query is trimmed and
 * lower-cased, then kept as a substring match against each country name, and the matches replace
 * the adapter's contents.
 */
package com.ixrerex.easyjet.ui.contactdetails;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the fragment's list to the countries whose name holds the typed text, in any case.
 */
class CountrySearchTextWatcher implements TextWatcher {

	private final CountryCodeSelectorFragment fragment;

	CountrySearchTextWatcher(CountryCodeSelectorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable text) {
		// Locale.ROOT lowers both sides the same way on every device, so "FRA" and "fra" both
		// match "France".
		String query = text.toString().trim().toLowerCase(Locale.ROOT);
		List<Country> matches = new ArrayList<Country>();
		for (Country country : fragment.countries) {
			// Countries with a null name are skipped, never matched.
			if (country.getCountryName() != null
					&& country.getCountryName().toLowerCase(Locale.ROOT).contains(query)) {
				matches.add(country);
			}
		}
		// Called after every edit, even when no country matches, so the list can become empty.
		fragment.refreshAdapter(matches);
	}
}
