package com.rentedor.models.entity

 object AircraftGroupFactory {

    /**Returns the AircraftGroup whose string value equals the given model.
     * If no group matches, the B738 group is used as default
     */
    @JvmStatic
    fun createFromName(model: String): AircraftGroup {
        AircraftGroup.values().forEach {
            // Exact, case-sensitive match; unknown or empty names fall through to B738.
            if (it.stringValue == model)
                return it
        }
        return AircraftGroup.B738
    }

    /**Returns the AircraftGroup at the given ordinal.
     * If the ordinal is out of range, the B738 group is used as default
     */
    @JvmStatic
    fun createFromOrdinal(ordinal: Int): AircraftGroup {
        val symbols = AircraftGroup.values()
        // Uses the declaration position, not intValue: 30 gives A340 although its intValue is -1,
        // and -1 gives B738.
        if (ordinal in 0..(symbols.size - 1))
            return symbols[ordinal]
        else
            return AircraftGroup.B738
    }
}
