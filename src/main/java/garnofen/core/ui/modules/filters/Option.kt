/*
 * Models one filter choice with its selection, exclusion and expansion state, plus optional
 * vehicle-size data or a price range. Four constructors cover different shapes: one with an image
 * id, one with a name id, one for a price-range option, and one full form taking every state
 * field. All constructors except the full form start with excluded, isChecked and isExpanded set
 * to false.
 */
package garnofen.core.ui.modules.filters

import android.view.View

import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData

import java.io.Serializable

class Option : Serializable {
    var optionKey: String
    var tag: String
    var name: String
    /**
     * Stays null unless the name-id or full constructor supplies it.
     */
    var nameId: Int? = null
    /**
     * Price-range options are given rank 0.
     */
    var rank: Int = 0
    var excluded: Boolean = false
    var isChecked: Boolean = false
    var imageId: String? = null
    var isExpanded: Boolean = false
    var vehicleFiltersData: VehicleFiltersData? = null
    var clearButton: View? = null
    var priceOption: PriceOption? = null
    /**
     * Flips selection in place, so calling it twice restores the original state.
     */
    fun switchChecked() {
        this.isChecked = !this.isChecked
    }
    /**
     * Leaves nameId and priceOption null.
     */
    constructor(tag: String, name: String, rank: Int, imageId: String?,vehicleFiltersData: VehicleFiltersData?, optionKey:String) {
        this.name=name
        this.rank=rank
        this.tag=tag
        this.excluded=false
        this.isChecked=false
        this.isExpanded=false
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
        this.optionKey=optionKey
    }

    /**
     * Leaves imageId and priceOption null.
     */
    constructor(tag: String, name: String, nameId: Int?, rank: Int, vehicleFiltersData: VehicleFiltersData?, optionKey:String) {
        this.name=name
        this.nameId=nameId
        this.rank=rank
        this.tag=tag
        this.excluded=false
        this.isChecked=false
        this.isExpanded=false
        this.vehicleFiltersData = vehicleFiltersData
        this.optionKey=optionKey
    }
    // Price range option, without an option key
    constructor(price: PriceOption) {
        this.optionKey=""
        // Tag and name share the same fixed text, and imageId and nameId stay null.
        this.tag="Price Range"
        this.name="Price Range"
        this.priceOption=price
        this.rank=0
        this.excluded=false
        this.isChecked=false
        this.isExpanded=false
        this.vehicleFiltersData = null
    }
    /**
     * Sets every field except clearButton, so a caller can rebuild an option with its current
     * state.
     */
    constructor(tag: String, name: String, nameId: Int?, rank: Int, excluded: Boolean, isChecked: Boolean,
                imageId: String?, vehicleFiltersData: VehicleFiltersData?, isExpanded: Boolean, price:PriceOption?, optionKey:String) {
        this.name=name
        this.nameId=nameId
        this.rank=rank
        this.tag=tag
        this.excluded=excluded
        this.isChecked=isChecked
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
        this.isExpanded=isExpanded
        this.priceOption=price
        this.optionKey=optionKey
    }
}
