/*
 * Fills one tab with a TabbedContentShelfItemView per tile. A tap first reports the tile's
 * analytics event and link description, then asks the parent HomePageContentFragment to open the
 * link. Tiles and callback come through newInstance as plain fields.
 */
package pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrerex.droid.easyjet.databinding.TabbedContentShelfFragmentBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.ixrerex.droid.easyjet.ui.home.views.HomePageContentFragment
import com.ixrerex.droid.easyjet.ui.home.views.TabbedContentShelfItemView

/**
 * One tab of a tabbed shelf: its tiles in a row. A tap is tracked, and its link is opened by the
 * home page that holds the shelf.
 */
class TabbedContentShelfFragment : Fragment() {

    /**
     * Set only by newInstance. A fragment the system recreates keeps these defaults: no tiles and
     * a callback that does nothing.
     */
    private var tiles: List<Tiles> = emptyList()
    private var onSendAnalyticEvent: (String?, String?) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TabbedContentShelfFragmentBinding.inflate(inflater, container, false)
        // The fragment must be hosted inside a HomePageContentFragment, or this cast throws.
        val page = parentFragment as HomePageContentFragment
        tiles.forEach { tile ->
            val item = TabbedContentShelfItemView(requireContext())
            // The callback's arguments go in the order event then description, and the link opens
            // only after the analytics call returns.
            item.bind(tile, page.picasso) { linkType, linkUrl, linkDescription, analyticsEvent ->
                onSendAnalyticEvent(analyticsEvent, linkDescription)
                page.openLink(linkType, linkUrl)
            }
            binding.scrollableContent.addView(item)
        }
        return binding.root
    }

    companion object {
        fun newInstance(tiles: List<Tiles>, onSendAnalyticEvent: (String?, String?) -> Unit) =
            TabbedContentShelfFragment().apply {
                this.tiles = tiles
                this.onSendAnalyticEvent = onSendAnalyticEvent
            }
    }
}
