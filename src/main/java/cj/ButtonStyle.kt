package cj

import android.graphics.Color

/** The status label of a passenger row and its text colour. */
data class ButtonStyle(
    val label: String,
    val textColor: Int = Color.BLACK
)
