package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import garnofen.core.databinding.CtFiltersViewBinding
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The filters screen (FiltersFragment): car sizes, the other filters and the price range over
 * the working copy of the filters, and the apply button with the number of cars they leave.
 */
class FiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtFiltersViewBinding = CtFiltersViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows [tempFilters]; [onFiltersChanged] runs after each change the user makes, and
     * [onPriceRangeChanged] with a new price range.
     */
    fun bind(
        tempFilters: Filters,
        priceFilterUiData: PriceFilterUiData?,
        languages: Languages,
        tagging: Tagging,
        onFiltersChanged: () -> Unit,
        onPriceRangeChanged: (Pair<Double, Double>) -> Unit
    ) {
        with(binding.filters) {
            if (tempFilters.hasFilter(Filters.FILTER_CAR_SIZE)) {
                carCategoriesView.bind(tempFilters)
                carCategoriesView.onSelectedClick { onFiltersChanged() }
                carCategoriesView.onClearClick {
                    tempFilters.getByName(Filters.FILTER_CAR_SIZE)?.options?.forEach { it.isChecked = false }
                    carCategoriesView.onNotifyDataSetChanged()
                    onFiltersChanged()
                }
            } else {
                carCategoriesView.visibility = View.GONE
            }
            generalFiltersView.bind(tempFilters, languages, tagging)
            generalFiltersView.handleCheckboxClick { onFiltersChanged() }
            generalFiltersView.handleClearSectionClick { onFiltersChanged() }
            if (priceFilterUiData != null) {
                priceFilterView.bind(priceFilterUiData, onPriceRangeChanged)
            } else {
                priceFilterView.visibility = View.GONE
            }
        }
    }

    fun showCarsCount(text: CharSequence) {
        binding.ctaApplyButton.text = text
    }
}
