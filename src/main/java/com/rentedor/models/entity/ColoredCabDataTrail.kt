/*
 * Pairs a CabDataTrail with a color int that defaults to 0.
 */
package com.rentedor.models.entity

data class ColoredCabDataTrail(
    val cabDataTrail: CabDataTrail,
    val color: Int = 0
)
