/*
 * Lists countries in the two-box row layout, putting each country's code in the left box and its
 * name in the right.
 */
package com.ixrerex.droid.common.adapters;

import android.content.Context;

import com.ixrerex.common.api.TCountry;

import java.util.List;

public class CountryAdapter extends TwoBoxArrayAdapter<TCountry> {

    public CountryAdapter(Context context, int viewResourceId, List<TCountry> objects) {
        super(context, viewResourceId, objects);
    }

    @Override
	public String getLeftBoxText(int position) {
        return getItem(position).getCode();
    }

    @Override
	public String getRightBoxText(int position) {
        return getItem(position).getName();
    }
}
