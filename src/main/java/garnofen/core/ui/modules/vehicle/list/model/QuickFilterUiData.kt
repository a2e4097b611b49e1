/*
 * Holds one quick filter's icon, description text, option value and sort position, plus a checked
 * state that stays mutable.
 */
package garnofen.core.ui.modules.vehicle.list.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QuickFilterUiData(
    @DrawableRes val iconResId: Int,
    @StringRes val descriptionResId: Int,
    val option: String,
    val sortIndex: Int,
    var isChecked: Boolean
)
