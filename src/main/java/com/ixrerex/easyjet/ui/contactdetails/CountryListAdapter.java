/*
 * Adapts a list of countries to rows showing each country's name and dialling code for the country
 * selector dialog. The list is kept by reference as given; rows are read through a fresh copy of
 * it.
 */
package com.ixrerex.easyjet.ui.contactdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends BaseAdapter {

    /**
     * Kept for the fragment that owns this adapter but not read by any method here.
     */
    final CountryCodeSelectorFragment fragment;
	final Context context;
	final List<Country> countries;

	CountryListAdapter(CountryCodeSelectorFragment fragment, Context context, List<Country> countries) {
        this.fragment = fragment;
		this.context = context;
		this.countries = countries;
	}

	@Override
	public int getCount() {
		return countries.size();
	}

	@Override
	public Object getItem(int position) {
		return countries.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Takes a fresh copy of the list on every row bind; position indexes the copy, which has
		// the same order as the stored list.
		List<Country> countryList = getCountriesList();

		Country country = countryList.get(position);

		TextView countryTitleText;
		TextView countryCodeText;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled row is reused as it is and only inflated when none is supplied; both text
		// views are rebound every time, so no stale values survive from the previous country.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_country, parent,
					false);
		}
		countryTitleText = (TextView) convertView
				.findViewById(R.id.country_title_text);
		countryCodeText = (TextView) convertView
				.findViewById(R.id.country_code_text);

		countryTitleText.setText(country.getCountryName());
		countryCodeText.setText(country.getDialCode());

		return convertView;
	}

	/**
	 * Returns a new ArrayList each call, so callers can sort or filter the result without changing
	 * the list the adapter displays.
	 */
	public List<Country> getCountriesList() {
		List<Country> fullCountries = new ArrayList<>();
		fullCountries.addAll(countries);
		return fullCountries;
	}

}
