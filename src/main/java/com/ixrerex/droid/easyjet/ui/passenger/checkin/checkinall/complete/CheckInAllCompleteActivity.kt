/*
 * Hosts CheckInAllCompleteFragment and picks the toolbar title and analytics event from the
 * is_download_all_complete extra. The same extra drives both onResume tracking and toolBarTitle,
 * so a launch without it shows the check-in complete title and sends no event. The SAG extra is
 * passed through to the fragment. The toolbar swaps the up arrow for a close icon, which finishes
 * the activity with a slide-down transition.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import analytics.ScreenViewEvent

class CheckInAllCompleteActivity : BaseFragmentActivity() {

    override fun onResume() {
        // Tracking sits in onResume, so the event fires each time the screen returns to the
        // foreground, not just on first launch.
        super.onResume()
        if (intent.getBooleanExtra("is_download_all_complete", false)) {
            ejAnalyticsManager.track(ScreenViewEvent("Check in- Boarding Pass Download Complete", "Download All Passes Completed"))
        }
    }

    /**
     * The SAG extra defaults to false when the launching intent leaves it out.
     */
    override fun fragment(): CheckInAllCompleteFragment {
        return CheckInAllCompleteFragment.newInstance(intent.getBooleanExtra("SAG", false))
    }

    override fun setUpAppbar() {
        activityBinding.incToolbar.toolbarTitle.text = toolBarTitle()

        setSupportActionBar(activityBinding.incToolbar.toolbar)

        // Up display is turned off so the close icon set below is the toolbar's only navigation
        // control.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        activityBinding.incToolbar.toolbar.setNavigationIcon(R.drawable.toolbar_ic_close)

        activityBinding.incToolbar.toolbar.setNavigationOnClickListener {
            finish()
            // overridePendingTransition comes right after finish so the exit uses the slide-down
            // animation instead of the default one.
            overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
        }
    }

    override fun toolBarTitle(): String {
        val isDownloadComplete = intent.getBooleanExtra("is_download_all_complete", false)
        return if (isDownloadComplete) {
            getString(R.string.boardingpasses_downloadall_complete_title)
        } else {
            getString(R.string.checkin_boardingpass_checkin_complete)
        }
    }
}
