/*
 * Shows a dialog listing countries with their dialling codes, plus a search field and an optional
 * heading. The caller supplies the list, the row click listener and the title through the setters
 * before the dialog is shown, because onCreateView reads all three when it builds the view. A
 * CountrySearchTextWatcher built with this fragment watches the search field. refreshAdapter
 * replaces the adapter on the list view with one built for a different list, so getAdapter
 * reflects whichever list is currently displayed.
 */
package com.ixrerex.easyjet.ui.contactdetails;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;

import java.util.List;

public class CountryCodeSelectorFragment extends DialogFragment {

	/**
	 * Assigned in onCreateView, so refreshAdapter and getAdapter only work once the view exists.
	 */
	ListView countryListView;
	/**
	 * Must be set before onCreateView, since the adapter calls size() on it when the list is
	 * drawn.
	 */
	List<Country> countries;
	private AdapterView.OnItemClickListener onItemClickListener;
	private CountryListAdapter countryListAdapter;
	private String headerTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The dialog's own title bar is removed in onCreateDialog, so this layout's title text is
		// the only heading shown.
		View v = inflater.inflate(R.layout.fragment_country_selector, container,
                false);
		TextView countryFragmentTitleText = (TextView) v
				.findViewById(R.id.country_fragment_title_text);
		countryListView = (ListView) v.findViewById(R.id.country_list_view);
		EditText countrySearchEditText = (EditText) v
				.findViewById(R.id.country_search_edit_text);

		// Without a title set, the layout keeps its own default text.
		if(headerTitle!=null){
			countryFragmentTitleText.setText(headerTitle);
		}
		countryListAdapter = new CountryListAdapter(this, getActivity(),countries);
		countryListView.setAdapter(countryListAdapter);
		// Stored before creation and attached here, so setting the listener after the view exists
		// does not reach the list.
		countryListView.setOnItemClickListener(onItemClickListener);
		countrySearchEditText
				.addTextChangedListener(new CountrySearchTextWatcher(this));


		return v;
	}

	/**
	 * Creates a new adapter rather than changing the existing list, so the original countries
	 * field keeps the full list for later searches.
	 */
	final void refreshAdapter(List<Country> countryList) {
		countryListAdapter = new CountryListAdapter(this, getActivity(), countryList);
		countryListView.setAdapter(countryListAdapter);
	}

	public void setCountriesList(List<Country> countryList) {
		this.countries = countryList;
	}

	public void setOnClickItemListener(AdapterView.OnItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	public CountryListAdapter getAdapter() {
		return (CountryListAdapter)countryListView.getAdapter();
	}

	public void setHeaderTitle(String title){
		this.headerTitle = title;
	}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature has to be requested before the dialog's content is set, which is why it
        // happens right after the superclass creates the dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
