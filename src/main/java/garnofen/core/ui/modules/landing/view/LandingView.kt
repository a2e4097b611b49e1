/*
 * Landing screen container made of a toolbar and a RecyclerView driven by a LandingAdapter, with
 * an ItemTouchHelper attached for the gestures the adapter's callback defines. Callers push rows
 * through addToAdapter and register click handlers. Most handlers are passed into the adapter,
 * while the settings and close actions hang on the toolbar. languages supplies the terms title and
 * may stay null.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import garnofen.core.databinding.CtLandingViewBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.adapter.LandingAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingAdapterTouchHelperCallback
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages

internal class LandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    var binding: CtLandingViewBinding = CtLandingViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val landingAdapter: LandingAdapter = LandingAdapter()
    var languages: Languages? = null

    init {

        binding.landingRecycler.adapter = landingAdapter

        // The callback gets the same adapter instance the recycler uses, so its gestures act on
        // the displayed list.
        val landingAdapterTouchHelperCallback = LandingAdapterTouchHelperCallback(landingAdapter, context)
        ItemTouchHelper(landingAdapterTouchHelperCallback).attachToRecyclerView(binding.landingRecycler)
    }

    fun addToAdapter(items: List<LandingViewType>) {
        landingAdapter.submitList(items)
    }

    fun onSearchClickCallback(callback: () -> Unit) {
        landingAdapter.setOnSearchClickListener {
            callback()
        }
    }

    fun onSettingsIconClick(callback: () -> Unit) {
        binding.searchToolbar.menuIcon(garnofen.core.R.menu.splash) {
            // Returning true marks the settings item as handled, and every other menu item returns
            // false.
            if (it.itemId == garnofen.core.R.id.settings) {
                callback()
                return@menuIcon true
            } else
                return@menuIcon false
        }
    }

    fun onTermsAndConditionsClick(callback: (Pair<String, String>) -> Unit) {
        landingAdapter.setOnTermsAndConditionsClickListener {
            // Pairs the localized terms title with the string from the adapter. If languages is
            // still null, the title falls back to an empty string.
            callback(Pair(languages?.get(garnofen.core.R.string.sales_TCs) ?: "", it))
        }
    }

    fun onToolbarNavClick(callback: () -> Unit) {
        binding.searchToolbar.navButton(garnofen.core.R.drawable.ct_close_black_24dp, callback)
    }

    fun onViewBookingClick(callback: (Booking) -> Unit) {
        landingAdapter.setOnViewBookingClickListener {
            callback(it)
        }
    }
}
