package garnofen.core.vo.vehicleheader

/**
 * Use this class to create all the variants of [VehicleHeaderVO] subclasses.
 */
object VehicleHeaderFactory {
    fun createVehicleHeaderVO(
        isGuaranteedCarModel: Boolean,
        vehicleModel: String,
        vehicleCategory: String,
        orSimilar: String
    ): VehicleHeaderVO {

        // A guaranteed model drops orSimilar, since only the non-guaranteed variant takes it.
        return if (isGuaranteedCarModel)
                VehicleHeaderGuaranteedModelVO(vehicleModel, vehicleCategory)
        else
            VehicleHeaderNonGuaranteedModelVO(vehicleModel, vehicleCategory, orSimilar)
    }
}
