/*
 * Search screen for locations: a text field whose edits are exposed as a Flow, a result list fed
 * by update, a back button and a connection-error snackbar. The owner calls bind to wire the back
 * callback, open the keyboard and add list decorations. It then registers an item-click handler
 * with onLocationClick, collects searchQueryFlow and passes each result list to update.
 */
package garnofen.core.ui.modules.locations.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.DividerItemDecoration

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsSearchBinding
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.view.adapter.LocationsAdapter
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.afterTextChangeFlow

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.flow.Flow

internal class SearchLocationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLocationsSearchBinding.inflate(LayoutInflater.from(context), this, true)
    private val locationsAdapter = LocationsAdapter(context)


    /**
     * Reassigns the adapter and refreshes the whole list on every update, so each result set fully
     * replaces the previous one.
     */
    private fun initAdapter(locations: List<Location>) {
        with (binding.locationsRv) {
            adapter = locationsAdapter
        }
        locationsAdapter.setData(locations)
        locationsAdapter.notifyDataSetChanged()
    }

    fun bind(callback: () -> Unit) {
        showKeyboard()
        binding.toolbarSearchBack.setOnClickListener {
            callback()
        }

        with(binding.locationsRv) {
            // Decorations accumulate, so calling bind more than once stacks duplicate headers and
            // dividers.
            addItemDecoration(ListHeaderItemDecoration(locationsAdapter))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun showKeyboard() {
        binding.toolbarSearchInput.requestFocus()
        // The keyboard opens 200 ms after focus is requested, not immediately.
        postDelayed({ KeyboardUtil.openKeyboard(binding.toolbarSearchInput) }, 200)
    }

    fun onLocationClick(callback: (Location) -> Unit) {
        locationsAdapter.setOnItemClickListener {
            callback(it)
        }
    }

    /**
     * Each collector gets the input's text after every change; filtering or debouncing is left to
     * the collector.
     */
    fun searchQueryFlow(): Flow<String> = binding.toolbarSearchInput.afterTextChangeFlow()

    fun showSnackbarConnectionError() {
        SnackbarUtil.showSnackbar(
            binding.coordinatorLayout,
            rootView.context.getString(R.string.error_connection_text))
    }

    fun update(locations: List<Location>) {
        initAdapter(locations)
    }
}
