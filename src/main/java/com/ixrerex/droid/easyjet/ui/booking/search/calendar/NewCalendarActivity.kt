/*
 * Hosts a CalendarFragment. It copies the date-selection extras from its launching intent into the
 * fragment's arguments, and keeps the change-flow, component-index and multisector flags to pick a
 * screen name. Both the system back action and the toolbar's down-arrow close it with a slide-down
 * transition.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

class NewCalendarActivity : BaseFragmentActivity() {

    private var changeFlow = false
    private var componentIndex = 0
    private var multisectorFlight = false

    override fun fragment(): BaseFragment = createFragment()

    /**
     * The three flags are kept as fields because getScreenName reads them. They are set only here,
     * so a screen name asked for before fragment() runs falls to "Select Dates".
     */
    private fun createFragment(): BaseFragment {
        changeFlow = intent.getBooleanExtra("CHANGE_FLOW", false)
        componentIndex = intent.getIntExtra("componentIndex", 0)
        multisectorFlight = intent.getBooleanExtra("isMultisectorFlight", false)

        val data = Bundle()
        // Extras are copied as they are, so a missing extra is stored as null under its key.
        data.putSerializable("DATE_SELECTION_MODE", intent.getSerializableExtra("DATE_SELECTION_MODE"))
        data.putSerializable("IS_RETURN_FLIGHT", intent.getSerializableExtra("IS_RETURN_FLIGHT"))
        data.putSerializable("FLIGHT_DATES", intent.getSerializableExtra("FLIGHT_DATES"))
        data.putSerializable(
            "AVAILABLE_FLIGHT_DATES_BUNDLE",
            intent.getSerializableExtra("AVAILABLE_FLIGHT_DATES_BUNDLE")
        )
        data.putSerializable(
            "AVAILABLE_INBOUND_FLIGHT_DATES_BUNDLE",
            intent.getSerializableExtra("AVAILABLE_INBOUND_FLIGHT_DATES_BUNDLE")
        )
        data.putSerializable("CHANGE_FLOW", changeFlow)
        // Unlike the other flags, these two booleans default to true when the intent does not
        // carry them.
        data.putSerializable("SHOULD_DISPLAY_TRANSITION_VIEW", intent.getBooleanExtra("SHOULD_DISPLAY_TRANSITION_VIEW", true))
        data.putSerializable("is_worldwide_route", intent.getBooleanExtra("is_worldwide_route", true))
        val calendarActivityFragment = CalendarFragment()
        calendarActivityFragment.arguments = data
        return calendarActivityFragment
    }

    override fun toolBarTitle(): String = getString(R.string.flightsearch_selectdates)

    /**
     * Within the change flow, the multisector flag is checked before the component index. Any
     * index other than 0 or 1 falls to "Select Dates". For example, changeFlow true, index 2 and
     * not multisector gives "Select Dates".
     */
    override fun getScreenName(): String {
        return when {
            ((changeFlow) && multisectorFlight) -> "Post-Booking: Change Flight: Multisector: Select Dates"
            changeFlow && componentIndex == 0 -> "Post-Booking: Change Flight: Outbound: Select Dates"
            changeFlow && componentIndex == 1 -> "Post-Booking: Change Flight: Inbound: Select Dates"
            else -> "Select Dates"
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super, so the closing activity uses the slide-down animation instead of the
        // default one.
        overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
    }

    override fun setUpAppbar() {
        with(activityBinding.incToolbar) {
            toolbarTitle.text = toolBarTitle()
            toolbar.apply {
                navigationContentDescription = getString(R.string.accessibility_back_button_web_view)
                setNavigationIcon(R.drawable.action_bar_down_arrow)
                this@NewCalendarActivity.setSupportActionBar(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Toolbar navigation closes with the same slide-down transition as the back
                // action.
                setNavigationOnClickListener {
                    onNavigationBackPressed()
                    overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
                }
            }
        }
    }
}
