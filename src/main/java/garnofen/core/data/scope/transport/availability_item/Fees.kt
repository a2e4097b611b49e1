/*
 * Converts response fee entries into two lists. feesList is built once at construction, with
 * amounts parsed to Double and purposes mapped to fee-type names. feesListUIData is rebuilt on
 * every read from the raw entries, and every fee in it is marked as included in the rate.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.Enumerable
import garnofen.api.common.Extensions.tryParseDouble

import java.io.Serializable
import java.util.ArrayList

class Fees(
        private val data: List<garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee>
) : Serializable{

    val feesList = ArrayList<Fee>()

    init {
        for ( fee in this.data ) {
            feesList.add(Fee(
                    tryParseDouble(fee.amount).toDouble(),
                    currencyCode = fee.currencyCode!!,
                    purpose = Enumerable.getFeeType(fee.purpose)?.name ?: ""
            ))
        }
    }

    val feesListUIData: List<garnofen.core.data.internal.Fee>
        get() = data.map {
            garnofen.core.data.internal.Fee(
                    amount = it.amount ?: "",
                    description = Enumerable.getFeeType(it.purpose)?.name ?: "",
                    purpose = it.purpose ?: "",
                    currency = it.currencyCode!!,
                    includedInRate = true)
        }

    data class Fee (var amount:Double, var currencyCode:String, var purpose:String)
}
