package yj

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.util.OnTooltipClickListener
import com.ixrerex.droid.easyjet.util.TooltipView

/**
 * Points the user at the add booking button of the trips screens, once for each user (a guest
 * counts as one user): a tap on the tooltip closes it for good.
 */
class AddBookingTooltip(private val context: Context, private val userService: EJUserService) {

    private val tooltipView = TooltipView()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun show(anchor: View, container: View) {
        val key = SHOWN_KEY + userService.username
        if (preferences.getBoolean(key, false)) return
        tooltipView.showTooltip(
            anchor,
            container,
            context.getString(R.string.mybookings_import_add_booking),
            context.getString(R.string.accessibility_mybookings_addbooking_hint),
            object : OnTooltipClickListener {
                override fun onTooltipClick() {
                    preferences.edit().putBoolean(key, true).apply()
                    tooltipView.dismissPopup()
                }
            }
        )
    }

    private companion object {
        const val SHOWN_KEY = "isAddBookingTooltipShown_"
    }
}
