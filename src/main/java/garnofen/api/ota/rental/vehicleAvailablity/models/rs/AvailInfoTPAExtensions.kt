/*
 * Holds the priced equipment list from an availability TPA_Extensions object, parsed through
 * ForceListAdapter. Reads go through getPricedEquips, which may rewrite the first entry.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class AvailInfoTPAExtensions : java.io.Serializable {
        @SerializedName("PricedEquips")
        @JsonAdapter(ForceListAdapter::class)
        var _pricedEquips: ArrayList<PricedEquip?>? = null
                /**
                 * Only Gson's reflective parsing fills this field.
                 */
                private set

        /**
         * Changes the stored list in place. Only index 0 is checked, so nested entries at later
         * positions stay wrapped.
         */
        fun getPricedEquips(): ArrayList<PricedEquip?>? {
                if (_pricedEquips != null && _pricedEquips!!.size > 0) {
                        // Unwraps a first element that holds a nested priced equip
                        if (_pricedEquips!![0]?.pricedEquip != null) {
                                _pricedEquips!![0] = _pricedEquips!![0]?.pricedEquip
                        }
                }
                return _pricedEquips
        }
}
