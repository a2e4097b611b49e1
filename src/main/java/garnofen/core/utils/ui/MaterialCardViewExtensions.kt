/*
 * Replaces a card's background with a gradient drawable whose corner radius comes from a spacing
 * dimension resource.
 */
package garnofen.core.utils.ui

import android.graphics.drawable.GradientDrawable

import garnofen.core.R

import com.google.android.material.card.MaterialCardView

/**
 * Sets a left-to-right gradient background with rounded corners on the card
 */
fun MaterialCardView.setCardGradientBackground(backgroundColors: Pair<Int, Int>) {
    // getDimension returns pixels for the current screen density, which is the unit cornerRadius
    // expects.
    val radius = context.resources.getDimension(R.dimen.normal_spacing)
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // With the LEFT_RIGHT orientation set below, first is the left edge color and second the right
    // edge color.
    gradientDrawable.colors = intArrayOf(
        backgroundColors.first,
        backgroundColors.second
    )
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    gradientDrawable.cornerRadius = radius

    background = gradientDrawable
}
