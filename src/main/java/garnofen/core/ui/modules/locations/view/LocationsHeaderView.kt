/*
 * Shows a location's name as a list header. The layout is inflated into this FrameLayout, which
 * spans the parent's width and wraps its content's height.
 */
package garnofen.core.ui.modules.locations.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsHeaderBinding

import kotlin.jvm.JvmOverloads

internal class LocationsHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this view.
     */
    private val binding = CtLocationsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(location: Location) {
        binding.locationsHeaderText.text = location.name
    }
}
