/*
 * Gives ViewPager2 one TabbedContentShelfFragment per header, each getting that header's tiles and
 * the shared analytics callback.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrerex.droid.easyjet.ui.home.models.Headers

/**
 * The pages of a tabbed shelf: one for each header, showing that header's tiles.
 */
class TabbedContentPagerAdapter(
    private val headers: List<Headers>?,
    private val onSendAnalyticEvent: (String?, String?) -> Unit,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Null headers give zero pages, so createFragment, and its !!, never runs.
     */
    override fun getItemCount(): Int = headers?.size ?: 0

    override fun createFragment(position: Int): Fragment =
        TabbedContentShelfFragment.newInstance(headers!![position].tiles, onSendAnalyticEvent)
}
