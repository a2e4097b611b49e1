/*
 * bindView wires one adapter over the extras to the list, plus the toolbar's filters menu, whose
 * clearAll item empties the counts and redraws the rows. Adding or removing an extra goes through
 * the adapter to the onAdd and onRemove callbacks.
 */
package garnofen.core.ui.modules.extras.module.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasListBinding
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasAdapter
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The extras list screen (ExtrasListFragment): every extra of the chosen car with its count, and
 * "clear all" in the toolbar.
 */
class ExtrasListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on construction, so the views exist before bindView
     * runs.
     */
    private val binding: CtExtrasListBinding = CtExtrasListBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindView(
        extras: Extras,
        tagging: Tagging,
        languages: Languages,
        onClearAll: () -> Unit,
        onAdd: (Extra) -> Unit,
        onRemove: (Extra) -> Unit
    ) {
        // Kept in a local so the clear all handler redraws the same adapter the list shows.
        val adapter = ExtrasAdapter(extras, tagging, onAdd, onRemove)
        binding.extrasListRv.layoutManager = LinearLayoutManager(context)
        binding.extrasListRv.adapter = adapter
        ToolbarExt.menuIcon(binding.extrasListToolbar, R.menu.filters) { item ->
            if (item.itemId == R.id.clearAll) {
                // Reset before the redraw so the rows show the cleared counts, and before
                // onClearAll so the caller sees them cleared.
                extras.reset()
                adapter.notifyDataSetChanged()
                onClearAll()
                // true marks the click as handled; any other item returns false and is left to
                // other handlers.
                true
            } else {
                false
            }
        }
    }
}
