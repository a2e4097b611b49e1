package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultButtonsViewBinding
import com.ixrerex.cmsandroid.Cms

/**
 * Holds the fare buttons layout and resolves AdminFlexiLinks from the ServiceLocator when
 * constructed.
 */
class FlightSearchResultButtonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val adminFlexiLinks: AdminFlexiLinks

    private var _binding: FlightSearchResultButtonsViewBinding? = null
    // Throws if read before init runs. Init always assigns it, so it is non-null once construction
    // finishes.
    private val binding get() = _binding!!

    init {
        adminFlexiLinks = Cms.getInstance().get(AdminFlexiLinks::class.java)
        _binding = FlightSearchResultButtonsViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
