/*
 * Shows a dialog with a searchable list of countries, optionally headed by suggested countries.
 * The host sets the full list, an optional nearest country, a title and an item click listener
 * through the package-level setters before the view is created, because onCreateView reads those
 * fields to build the first CountryListAdapter. Typing filters the full list by name or code,
 * ignoring case, into a fresh adapter without suggestions. Clearing the text restores the full
 * list and, if there were any, the suggestions captured on the first keystroke. The adapter places
 * suggestions ahead of the full list and marks where each group starts with a header.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrerex.common.api.TCountry;
import com.ixrerex.droid.easyjet.R;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectorFragment extends DialogFragment {

    /**
     * The adapter last built by onCreateView or setCountryListAdapter; filtering swaps the list
     * view's adapter without updating this field.
     */
    CountryListAdapter adapter;
    ListView countryListView;
    List<TCountry> countriesList;
    /**
     * Suggestions captured on the first keystroke, kept so they can be restored when the search
     * text is cleared.
     */
    List<TCountry> suggestedAndFullCountriesCache;
    private List<TCountry> suggestedCountryList;
    private String fragmentTitle;
    private AdapterView.OnItemClickListener itemClickLisener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_country_selector, container, false);

        TextView countryFragmentTitleText = (TextView) v.findViewById(R.id.country_fragment_country_title);
        countryListView = (ListView) v.findViewById(R.id.country_fragment_country_listview);
        EditText countrySearchEditText = (EditText) v.findViewById(R.id.country_fragment_country_edit_text);

        if (fragmentTitle != null) {
            countryFragmentTitleText.setText(fragmentTitle);
        }

        // countriesList must already be set, because the adapter's merged list calls addAll on it.
        adapter = new CountryListAdapter(getActivity(), countriesList);
        if (suggestedCountryList != null) {
            adapter.setSuggestedCountriesList(suggestedCountryList);
        }

        countryListView.setAdapter(adapter);
        // The same listener stays attached across adapter swaps, so the positions it receives
        // refer to whichever adapter is current; getAdapter returns that one.
        countryListView.setOnItemClickListener(itemClickLisener);
        countrySearchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Captured once, while the list view still holds the adapter from onCreateView.
                // Adapters built later for filtering carry an empty suggestion list, so reading
                // them would lose the suggestions.
                if (suggestedAndFullCountriesCache == null) {
                    suggestedAndFullCountriesCache = getAdapter().getSuggestedCountriesList();
                }

                    // A country matches when its name or code contains the typed text in any case;
                    // typing "ge" keeps entries whose name or code contains "ge", "GE" or "Ge".
                    if (s.length() > 0) {

                        ArrayList<TCountry> tempArrayList = new ArrayList<TCountry>();
                        for (TCountry currentCountry : countriesList) {
                            if (currentCountry.getName().toLowerCase().contains(s.toString().toLowerCase()) || currentCountry.getCode().toLowerCase().contains(s.toString().toLowerCase())) {
                                tempArrayList.add(currentCountry);
                            }
                        }
                        // The filtered adapter has no suggestions, so no group header is shown for
                        // the search results apart from "all countries" on the first row.
                        countryListView.setAdapter(new CountryListAdapter(getActivity(), tempArrayList));
                        countryListView.invalidateViews();
                        countryListView.invalidate();
                    } else if (suggestedAndFullCountriesCache.size() == 0) {
                        setCountryListAdapter(countriesList);
                    } else {
                        setCountryListAdapter(countriesList);
                        adapter.setSuggestedCountriesList(suggestedAndFullCountriesCache);
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        return v;
    }

    final void setCountryListAdapter(List<TCountry> mList) {
        // Replaces both the field and the list view's adapter, so getAdapter and adapter agree
        // again after a search is cleared.
        adapter = new CountryListAdapter(getActivity(), mList);
        countryListView.setAdapter(adapter);
    }


    void setCountriesList(List<TCountry> mList) {
        countriesList = mList;
    }

    /**
     * Wraps the single country in a one-element list that onCreateView hands to the adapter as its
     * suggestions; it has no effect once the view exists.
     */
    void setNearestCountry(TCountry mCountry) {
        List<TCountry> mList = new ArrayList<TCountry>();
        mList.add(mCountry);
        suggestedCountryList = mList;
    }

    public CountryListAdapter getAdapter() {
        // Reads from the list view rather than the field, so during a search it returns the
        // filtered adapter.
        return ((CountryListAdapter) countryListView.getAdapter());
    }

    void setOnClickItemListener(AdapterView.OnItemClickListener mListener) {
        itemClickLisener = mListener;
    }

    void setHeaderTitle(String mTitle) {
        fragmentTitle = mTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the dialog's own title bar, since the layout has its own title text view;
        // requestFeature must run before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Presents suggestions followed by the full list as one merged list that is rebuilt on demand,
     * and marks the start of each group with a header.
     */
    public class CountryListAdapter extends BaseAdapter {

        final Context context;
        final List<TCountry> countries;
        List<TCountry> suggestedCountries;

        CountryListAdapter(Context mContext, List mCountries) {
            this.context = mContext;
            this.countries = mCountries;
            // Suggestions start empty, so an adapter without suggestions shows just the full list
            // headed by "all countries".
            this.suggestedCountries = new ArrayList<TCountry>();
        }

        @Override
        public int getCount() {
            // Builds the merged list on each call, so the count always reflects the current
            // suggestions.
            return getFullCountriesList().size();
        }

        @Override
        public Object getItem(int position) {
            return getFullCountriesList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {

            // Suggested countries come first, followed by the full list
            List<TCountry> aggregateList = getFullCountriesList();

            TCountry currentCountry = aggregateList.get(position);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            TextView countryName;
            TextView countryCode;
            TextView groupHeaderText;
            ViewGroup groupHeader;

            if ( v == null)  {
                v = inflater.inflate(R.layout.country_list_item,parent, false);
            }

            groupHeader = (ViewGroup) v.findViewById(R.id.country_view_title_group);
            groupHeaderText = (TextView) v.findViewById(R.id.country_view_title);
            countryName = (TextView) v.findViewById(R.id.country_list_item_country_name);
            countryCode = (TextView) v.findViewById(R.id.country_list_item_country_code);

            countryName.setText(currentCountry.getName());
            countryCode.setText(currentCountry.getCode());

            // With one suggestion, position 0 gets the suggested header and position 1 the "all
            // countries" header. With no suggestions, the first test fails and position 0 equals
            // size 0, so it gets "all countries". The else branch clears the header on recycled
            // views.
            if (suggestedCountries.size() > 0 && position == 0) {
                groupHeader.setVisibility(View.VISIBLE);
                groupHeaderText.setText(CountrySelectorFragment.this.getString(R.string.apis_suggested_country_title));
            } else if (position == suggestedCountries.size()) {
                groupHeader.setVisibility(View.VISIBLE);
                groupHeaderText.setText(CountrySelectorFragment.this.getString(R.string.apis_list_item_all_countries));
            } else {
                groupHeader.setVisibility(View.GONE);
                groupHeaderText.setText("");
            }

            return v;
        }

        List<TCountry> getSuggestedCountriesList() {
            return suggestedCountries;
        }

        List<TCountry> getFullCountriesList() {
            List<TCountry> fullCountries = new ArrayList<TCountry>();
            // The null guard covers a null list passed to setSuggestedCountriesList; the full list
            // itself must not be null.
            if (suggestedCountries != null) {
                fullCountries.addAll(suggestedCountries);
            }
            fullCountries.addAll(countries);
            return fullCountries;
        }

        /**
         * Only swaps the reference and does not call notifyDataSetChanged, so rows already drawn
         * keep their old layout until the view asks for them again.
         */
        void setSuggestedCountriesList(List<TCountry> mList) {
            this.suggestedCountries = mList;
        }

    }
}
