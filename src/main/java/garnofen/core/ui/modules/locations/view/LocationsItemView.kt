/*
 * Renders one location row. The heading is the descriptive location, and the subheading and icon
 * are picked from the location type. A click on the row passes the location to the supplied
 * callback.
 */
package garnofen.core.ui.modules.locations.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsItemBinding

import kotlin.jvm.JvmOverloads

internal class LocationsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLocationsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(location: Location, callback: ((Location) -> Unit)?) {
        with (binding) {
            // Type codes are compared as strings, so only the exact values "1" and "8" get a
            // subheading and icon.
            locationsItemHeading.text = location.descriptiveLocation
            // "1" is an airport, "8" a user address
            when (location.type) {
                "1" -> {
                    locationsItemSubhead.text = context.getString(R.string.LocationType_Airport)
                    locationsItemIcon.setImageResource(R.drawable.ct_airplane_takeoff)
                }
                "8" -> {
                    locationsItemSubhead.text = context.getString(R.string.user_address_hint)
                    locationsItemIcon.setImageResource(R.drawable.ct_place_black_24dp)
                }
                else -> {
                    // Clearing both stops a row rebound to another type from keeping the previous
                    // location's subheading and icon.
                    locationsItemSubhead.text = null
                    locationsItemIcon.setImageDrawable(null)
                }
            }
            // Each bind replaces the listener. With a null callback, a click does nothing.
            root.setOnClickListener {
                callback?.invoke(location)
            }
        }
    }
}
