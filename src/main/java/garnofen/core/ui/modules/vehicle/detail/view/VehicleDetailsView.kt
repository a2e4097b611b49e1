package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The vehicle details' "included" tab (ct_vehicle_main_content's vehicleDetailsView), a vertical
 * container that VehicleView shows while that tab is selected.
 */
class VehicleDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
