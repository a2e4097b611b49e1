/*
 * Lists every filter except "Car Size" and "Price Range" in a recycler, through a FiltersAdapter
 * built with the given languages and tagging. bind creates a new adapter on each call, so the
 * checkbox and clear-section callbacks must be set again after every bind. Calling any setter or
 * onNotifyDataSetChanged before the first bind throws IllegalStateException.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtFiltersGeneralViewBinding
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.views.adapter.FiltersAdapter
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import kotlin.properties.Delegates

internal class GeneralFiltersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: CtFiltersGeneralViewBinding = CtFiltersGeneralViewBinding.inflate(
    LayoutInflater.from(context), this, true
  )
  private var filtersAdapter: FiltersAdapter by Delegates.notNull()

  fun bind(tempFilters: Filters, languages: Languages, tagging: Tagging) {
    filtersAdapter = FiltersAdapter(languages, tagging)
    binding.generalFiltersRecycler.adapter = filtersAdapter
    // The match is on exact names, so a filter whose name differs in text or case stays in this
    // list.
    filtersAdapter.apply {
      // Car size and price range have their own views
      setData(
        tempFilters.filterList.filter { it.name != "Car Size" && it.name != "Price Range" }
      )
    }
  }

  fun handleCheckboxClick(callback: (option: Option) -> Unit) {
    filtersAdapter.checkBoxClickListener = callback
  }

  fun handleClearSectionClick(callback: () -> Unit) {
    filtersAdapter.clearFilterSectionClickListener = callback
  }

  fun onNotifyDataSetChanged() {
    filtersAdapter.notifyDataSetChanged()
  }
}
