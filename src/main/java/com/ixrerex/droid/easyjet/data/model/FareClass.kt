package com.ixrerex.droid.easyjet.data.model

/**
 * Every property has a default, so Kotlin can build an instance with no arguments. amounts is
 * nullable yet starts as an empty map, so check for both.
 */
data class FareClass (
		var fareType : Int = 0,

		//a technical description of the fare used for debugging
		var fareDesc : String = "",
		//4 charcter string uniquely identifying the fare
		var basisCode : String = "",
		var amount : Currency? = null,
		var mixedFare : Boolean = false,
		//if a text description of the fare is available, this will be set
		var fullDescription : TextList? = null,
		var soldOut : Boolean = false,
		var amounts : MutableMap<PassengerType,Currency>? = mutableMapOf(),

		var fareUnavailable : Boolean = false,
		var lowestFareAvailableSeats : Int = 0
) : BaseData
