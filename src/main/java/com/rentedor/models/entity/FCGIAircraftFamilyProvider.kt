/*
 * Maps an aircraft type string to its AircraftGroup; implementations supply the mapping.
 */
package com.rentedor.models.entity

interface FCGIAircraftFamilyProvider {

    fun getAircraftFamilyForType(type: String): AircraftGroup
}
