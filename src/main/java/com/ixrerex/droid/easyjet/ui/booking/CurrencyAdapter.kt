/*
 * Fills a two-box list adapter for currency options, showing each code on the left and its trimmed
 * name on the right, with null text for a missing item.
 */
package com.ixrerex.droid.easyjet.ui.booking

import android.content.Context
import com.ixrerex.droid.common.adapters.TwoBoxArrayAdapter
import com.ixrerex.droid.easyjet.data.model.CurrencyOption

class CurrencyAdapter(context: Context, viewResourceId: Int, objects: List<CurrencyOption>) : TwoBoxArrayAdapter<CurrencyOption>(context, viewResourceId, objects) {
    override fun getLeftBoxText(position: Int): String? = getItem(position)?.code

    override fun getRightBoxText(position: Int): String? = getItem(position)?.name?.trim()
}
