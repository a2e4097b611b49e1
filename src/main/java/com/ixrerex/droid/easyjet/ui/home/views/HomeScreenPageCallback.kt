/*
 * Links the home pager to the activity's MotionLayout. The scroll position drives the layout's
 * progress, and user swiping is blocked while the pager settles. The fragment registers one
 * instance per showHomeScreen call.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager2.widget.ViewPager2

class HomeScreenPageCallback(
    private val motionLayout: MotionLayout,
    private val fragment: HomeScreenFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Input is off while settling and back on once the pager is dragging or idle.
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            fragment.binding.pager.isUserInputEnabled = false
        } else {
            fragment.binding.pager.isUserInputEnabled = true
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Progress is position plus offset, divided by NUMBER_OF_TABS. For example, position 0 at
        // offset 0.4 gives 0.4, and position 1 at offset 0 gives 1.0.
        motionLayout.progress = (position + positionOffset) / NUMBER_OF_TABS
    }

    companion object {
        const val NUMBER_OF_TABS = 1
    }
}
