/*
 * Holds seat-map screen state: the form, seat maps, pricing and preselection flags, with helpers
 * that read seat assignments by component index and save each seat's initial availability.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJSeatMapDetailsPO(var form: SeatMapDetailsForm? = null,
                              var seatMaps: List<EJAirComponentSeatMap>? = ArrayList(),
                              var pricing: Pricing? = null,
                              var seatsPreselected: Boolean = false,
                              var seatPreselectionAmount: Currency? = null,
                              var seatReserveFromNagPopUp: Boolean = false,
                              var seatSelected: Boolean = false
                  ) : BaseData {

    /**
     * Returns an empty list instead of null when the form, its components or that component's
     * passengers are missing.
     */
    fun getAssignments(compIdx: Int) = form?.components?.get(compIdx)?.passengers ?: emptyList<PassengerSeatAssignment>()

    fun getPassengerSeatAssignment(compIdx: Int, passengerId: Int) : PassengerSeatAssignment? {
        return form?.components?.get(compIdx)?.passengers?.get(passengerId)
    }

    /**
     * Nested forEach calls skip any null level, so seats under a missing airplane, compartment,
     * row or seat list are left untouched.
     */
    fun saveInitialSeatsAvailability() {
        this.seatMaps?.forEach {
            it.airplane?.compartments?.forEach {
                it.rows?.forEach {
                    it.seats?.forEach {
                        it.saveInitialAvailability()
                    }
                }
            }
        }
    }
}
