/*
 * Hosts a flight search fragment set up to change an existing booking. It reads the component
 * index, disruption flag and currency from the launching intent, and can reveal a button that
 * jumps back to the itinerary screen.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.content.Intent
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity

class ChangeFlightActivity : BaseFragmentActivity() {

    private var searchFragment: NewFlightSearchFragment? = null

    override fun fragment(): NewFlightSearchFragment {
        val intent = intent
        val cmpidx = intent.getIntExtra("cmpidx", 0)
        val disruption = intent.getBooleanExtra("disruption", false)
        // Falls back to CurrencyUtil.currencyCode when the intent carries no "currency" extra, so
        // the fragment always gets a currency.
        val currency = intent.getStringExtra("currency") ?: CurrencyUtil.currencyCode
        return NewFlightSearchFragment.newInstance(
            isChangeFlight = true,
            componentIndex = cmpidx,
            isDisruptedFlow = disruption,
            currency = currency
        ).also {
            searchFragment = it
        }
    }

    override fun toolBarTitle(): String = getString(R.string.changeflight_search_title)

    fun showItineraryButton() {
        // The !! throws if the current layout has no view with id itineraryButton.
        with(findViewById<View>(R.id.itineraryButton)!!) {
            visibility = View.VISIBLE
            setOnClickListener {
                val intent = Intent(this@ChangeFlightActivity, ItineraryActivity::class.java).apply {
                    // CLEAR_TOP together with SINGLE_TOP reuses an ItineraryActivity already in
                    // the back stack and finishes every activity above it, instead of stacking a
                    // second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
        }
    }

    companion object
}
