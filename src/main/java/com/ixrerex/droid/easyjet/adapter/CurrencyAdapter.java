/*
 * Shows each currency option in a two-box row, with the currency code on the left and the name on
 * the right.
 */
package com.ixrerex.droid.easyjet.adapter;

import android.content.Context;

import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.droid.common.adapters.TwoBoxArrayAdapter;
import com.ixrerex.droid.common.utils.EJStringUtils;

import java.util.List;

public class CurrencyAdapter extends TwoBoxArrayAdapter<TCurrencyOption> {

    public CurrencyAdapter(Context context, int viewResourceId, List<TCurrencyOption> objects) {
        super(context, viewResourceId, objects);
    }

    @Override
    public String getLeftBoxText(int position) {
        return getItem(position).getCode();
    }

    @Override
    public String getRightBoxText(int position) {
        // The name is trimmed and upper-cased by EJStringUtils before it is shown.
        return EJStringUtils.trimAndUpper(getItem(position).getName());
    }
}
