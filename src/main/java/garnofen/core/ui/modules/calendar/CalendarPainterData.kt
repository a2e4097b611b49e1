/*
 * Holds a color int together with width and height dimension resource ids for calendar painting.
 */
package garnofen.core.ui.modules.calendar

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

data class CalendarPainterData(
        @ColorInt val colorSecondaryVariant: Int,
        @DimenRes val width: Int,
        @DimenRes val height: Int
)
