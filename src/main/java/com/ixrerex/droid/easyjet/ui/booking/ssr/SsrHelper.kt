package com.ixrerex.droid.easyjet.ui.booking.ssr

import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName
import com.ixrerex.droid.easyjet.util.Logger

class SsrHelper {
    private val SSR_LIST_DELIMITER = ';'

    fun getPassengerSsrListFrom(bookingModel: BookingModel): List<PassengerSsrModel> {
        val passengerSsrModels = mutableListOf<PassengerSsrModel>()

        val allPassengers = bookingModel.reservationDetails?.reservation?.reservation?.passengers?.requireNoNulls()
            ?: return passengerSsrModels

        // Infants get no entry of their own, so a paxId is a position among the non-infant
        // passengers.
        val passengers = allPassengers.filter { it.paxType != PassengerType.INFANT }

        passengers.forEach { passenger ->
            val accompPaxIdx =
                passenger.passengerDetails?.accompanyingPassengerIdx ?: 0

            // The accompanying index refers to the full passenger list, infants included
            val accompPaxLabel =
                if (accompPaxIdx <= 0) null else getFullName(allPassengers[accompPaxIdx])

            // paxId comes from the current list size, so ids run 0, 1, 2… in passenger order.
            val passengerSsrModel = PassengerSsrModel(
                paxId = passengerSsrModels.size,
                paxLabel = getFullName(passenger),
                paxAccompaniedBy = accompPaxLabel,
                ssrList = getSsrCodesFrom(passenger.specialServiceRequestCodes)
            )

            passengerSsrModels.add(passengerSsrModel)
        }
        return passengerSsrModels
    }

    /**
     * Splits the text on ';' and skips unknown codes after logging them. An empty segment, for
     * example from a trailing ';', is also logged and skipped. Null or empty text gives an empty
     * list.
     */
    fun getSsrCodesFrom(ssrListText: String?): List<SsrCode> {
        val ssrList = mutableListOf<SsrCode>()
        if (ssrListText != null && ssrListText.isNotEmpty()) {
            ssrListText.split(SSR_LIST_DELIMITER).forEach {
                try {
                    ssrList.add(SsrCode.valueOf(it))
                } catch (throwable: Throwable) {
                    Logger.logException("Unsupported SSR code $it", throwable)
                }
            }
        }
        return ssrList
    }

    /**
     * Picks the first type in declaration order whose applicable codes include the code. It throws
     * if no type lists the code.
     */
    fun getSsrTypeFromCode(ssrCode: SsrCode) =
        SsrType.values().first { ssrType -> ssrType.applicableSsrCodes.contains(ssrCode) }

    /**
     * Duplicate types are removed, keeping the order of first appearance.
     */
    fun getSsrTypesFromCodes(ssrCodes: List<SsrCode>) =
        ssrCodes.map {
            getSsrTypeFromCode(it)
        }.distinct()


    /**
     * Keys follow the order of first appearance. The intersect step also collapses duplicate codes
     * within a group.
     */
    fun getSsrCodesGroupedBySsrType(addedSsrCodes: List<SsrCode>): Map<SsrType, List<SsrCode>> {
        val result = mutableMapOf<SsrType, List<SsrCode>>()
        val addedSsrTypes = getSsrTypesFromCodes(addedSsrCodes)
        addedSsrTypes.forEach { ssrType ->
            val addedSsrGroup =
                addedSsrCodes.intersect(ssrType.applicableSsrCodes.toList()).toList()
            if (addedSsrGroup.isNotEmpty()) {
                result[ssrType] = addedSsrGroup
            }
        }
        return result
    }
}
