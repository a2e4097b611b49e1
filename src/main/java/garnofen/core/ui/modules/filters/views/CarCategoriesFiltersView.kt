/*
 * Shows the "Car Size" filter's options in a two-column grid in which the first and last items
 * span both columns. bind finds that filter in the given Filters and builds a fresh
 * VehicleFilterAdapter. It then shows either all options or only the first four, based on the
 * filter's isCarSizeExpanded flag. The expand and collapse listeners write that flag back onto the
 * Filter and swap the adapter's list, so a later bind restores the same state. bind must run
 * before the callback setters and onNotifyDataSetChanged, which all go through the adapter it
 * creates.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import garnofen.core.databinding.CtFiltersCarCategoriesViewBinding
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.carSize.VehicleFilterAdapter
import kotlin.properties.Delegates

internal class CarCategoriesFiltersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: CtFiltersCarCategoriesViewBinding = CtFiltersCarCategoriesViewBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  /**
   * Reading this before bind has assigned it throws IllegalStateException. Each bind replaces it,
   * so listeners set on an earlier adapter do not carry over.
   */
  var vehicleFilterAdapter: VehicleFilterAdapter by Delegates.notNull()
    private set

  companion object {
    private const val MAX_ITEMS_COLLAPSED = 4
    private const val HEADER_FOOTER_SPAN_SIZE = 2
    private const val CONTENT_ITEM_SPAN_SIZE = 1
  }

  private fun gridLayoutManager(carFiltersAdapter: VehicleFilterAdapter): GridLayoutManager =
    GridLayoutManager(context, 2).apply {
      // Header and footer span the full row, car size items take one column each
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // With itemCount 6, positions 0 and 5 take both columns and positions 1 to 4 take one
          // each.
          return if (position == 0 || position == carFiltersAdapter.itemCount - 1) HEADER_FOOTER_SPAN_SIZE
          else CONTENT_ITEM_SPAN_SIZE
        }
      }
    }

  private fun handleCollapseCarSizeClick(
    filter: Filter,
    optionsCollapsed: List<Option>
  ) {
    vehicleFilterAdapter.setCollapseSizeClickListener {
      filter.isCarSizeExpanded = false
      vehicleFilterAdapter.showData(optionsCollapsed, false)
    }
  }

  private fun handleExpandCarSizeClick(
    filter: Filter,
    optionsExpanded: List<Option>
  ) {
    vehicleFilterAdapter.setExpandSizeClickListener {
      filter.isCarSizeExpanded = true
      vehicleFilterAdapter.showData(optionsExpanded, true)
    }
  }

  fun bind(tempFilters: Filters) {
    val filterCarSize =
      tempFilters.filterList.find { filter -> filter.name == "Car Size" }
    val options = filterCarSize?.options
    // A missing filter counts as collapsed.
    val isExpanded = filterCarSize?.isCarSizeExpanded ?: false
    // Without a Car Size filter that has options, nothing is bound and the adapter stays unset.
    if (filterCarSize != null && options != null) {
      // Seven options give a collapsed list of four and isMoreButtonAvailable true, while four
      // options give all four and false.
      val optionsCollapsed = options.take(MAX_ITEMS_COLLAPSED)
      val isMoreButtonAvailable = options.size > MAX_ITEMS_COLLAPSED
      vehicleFilterAdapter = VehicleFilterAdapter(
        true,
        isMoreButtonAvailable
      )
      val gridLayoutManager = gridLayoutManager(vehicleFilterAdapter)
      if (isExpanded) {
        vehicleFilterAdapter.showData(options, true)
      } else {
        vehicleFilterAdapter.showData(optionsCollapsed, false)
      }
      binding.carsFiltersRecycler
        .apply {
          isNestedScrollingEnabled = false
          layoutManager = gridLayoutManager
          adapter = vehicleFilterAdapter
        }
      handleExpandCarSizeClick(filterCarSize, options)
      handleCollapseCarSizeClick(filterCarSize, optionsCollapsed)
    }
  }

  fun onSelectedClick(callback: (option: Option) -> Unit) {
    vehicleFilterAdapter.setOnCarSelectedClickListener(callback)
  }

  fun onClearClick(callback: () -> Unit) {
    vehicleFilterAdapter.setClearClickListener(callback)
  }

  fun onNotifyDataSetChanged() {
    vehicleFilterAdapter.notifyDataSetChanged()
  }
}
