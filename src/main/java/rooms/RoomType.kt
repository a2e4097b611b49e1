package rooms

import androidx.annotation.DrawableRes
import com.ixrerex.droid.easyjet.R

/**
 * Accommodation types of a holiday hotel (Hotel.type) that have an icon of their own. The app's
 * art holds only the hotel icon; other types keep the layout's default icon.
 */
enum class RoomType(val type: String, @DrawableRes private val icon: Int) {
    HOTEL("HOTEL", R.drawable.icon_hotel);

    @DrawableRes
    fun iconRes(): Int = icon
}
