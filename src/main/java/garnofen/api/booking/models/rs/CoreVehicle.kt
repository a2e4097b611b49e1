/*
 * Maps a car's description from the booking answers. Gson's alternate names let each attribute be
 * read with or without its "@" prefix. The top level holds counts and flags as text. The make and
 * model, type, class and identity come in nested objects. Each of these is also Serializable, so a
 * whole CoreVehicle can be kept with java.io serialization.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A car as the OTA answers describe it. Quantities, sizes and flags are strings ("5", "true").
 * pictureURL, vehMakeModel, vehType and vehClass are declared non-null, but Gson can still leave
 * them null when their key is missing.
 */
data class CoreVehicle(
    @SerializedName(value = "@PassengerQuantity", alternate = ["PassengerQuantity"])
    val passengerQuantity: String? = null,
    @SerializedName(value = "@BaggageQuantity", alternate = ["BaggageQuantity"])
    val baggageQuantity: String? = null,
    @SerializedName(value = "@AirConditionInd", alternate = ["AirConditionInd"])
    val airConditionInd: String? = null,
    @SerializedName(value = "@Bluetooth", alternate = ["Bluetooth"])
    val bluetooth: String? = null,
    @SerializedName(value = "@TransmissionType", alternate = ["TransmissionType"])
    val transmissionType: String? = null,
    @SerializedName(value = "@FuelType", alternate = ["FuelType"])
    val fuelType: String? = null,
    @SerializedName(value = "@DriveType", alternate = ["DriveType"])
    val driveType: String? = null,
    @SerializedName("PictureURL")
    val pictureURL: String,
    @SerializedName("VehMakeModel")
    val vehMakeModel: VehMakeModel,
    @SerializedName("VehType")
    val vehType: VehType,
    @SerializedName("VehClass")
    val vehClass: VehClass,
    @SerializedName("VehIdentity")
    val vehIdentity: VehIdentity? = null
) : Serializable {
    /**
     * Holds the name and code of the car's model. orSimiliar is kept as the text the answer gives,
     * not as a Boolean.
     */
    data class VehMakeModel(
        @SerializedName(value = "@Name", alternate = ["Name"])
        val name: String? = null,
        @SerializedName(value = "@Code", alternate = ["Code"])
        val code: String? = null,
        @SerializedName(value = "@OrSimiliar", alternate = ["OrSimiliar"])
        val orSimiliar: String? = null
    ) : Serializable

    /**
     * Holds the door count and category, both as unparsed text, for example "4".
     */
    data class VehType(
        @SerializedName(value = "@DoorCount", alternate = ["DoorCount"])
        val doorCount: String? = null,
        @SerializedName(value = "@VehicleCategory", alternate = ["VehicleCategory"])
        val vehicleCategory: String? = null
    ) : Serializable

    /**
     * size is the VehClass size code as text. Once parsed to an Integer,
     * Enumerable.CarGroup.getCarGroup maps it to a group; for example, "3" gives economy and "2"
     * gives null.
     */
    data class VehClass(
        @SerializedName(value = "@Size", alternate = ["Size"])
        val size: String? = null
    ) : Serializable

    /**
     * Holds the particular car's asset number, when the answer names one.
     */
    data class VehIdentity(
        @SerializedName(value = "@VehicleAssetNumber", alternate = ["VehicleAssetNumber"])
        val vehicleAssetNumber: String? = null
    ) : Serializable
}
