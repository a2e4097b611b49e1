/*
 * Holds the list of custom filters carried in a filters response.
 */
package com.rentedor.models.entity

data class FiltersData(
    val filters: List<CustomFilter>,
)
