/*
 * Custom filter payload; enabled is a string defaulting to "false".
 */
package com.rentedor.models.entity

data class PostCustomFilter(
    val name: String,
    val conditions: List<CustomFilter.Condition>,
    val enabled: String = "false",
)
