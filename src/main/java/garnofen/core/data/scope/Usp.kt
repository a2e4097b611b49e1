package garnofen.core.data.scope

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One selling point of the SDK as the USP screen lists it: heading, detail and icon, as resources.
 */
data class Usp(
    @StringRes val headingId: Int,
    @StringRes val subheadId: Int,
    @DrawableRes val resourceId: Int
)
