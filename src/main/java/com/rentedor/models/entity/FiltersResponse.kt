/*
 * Wraps FiltersData under the top-level "data" field of a response.
 */
package com.rentedor.models.entity

data class FiltersResponse(
    val data: FiltersData,
)
