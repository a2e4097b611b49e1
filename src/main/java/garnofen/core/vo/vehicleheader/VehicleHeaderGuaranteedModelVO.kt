package garnofen.core.vo.vehicleheader

/**
 * Header of a vehicle whose model is guaranteed: the category stands alone, with no "or similar".
 */
class VehicleHeaderGuaranteedModelVO(vehicleModel: String, vehicleCategory: String) :
    VehicleHeaderVO(vehicleModel, vehicleCategory) {
    override val subtitle: String
        get() = vehicleSubtitle
}
