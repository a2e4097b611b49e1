package garnofen.core.vo.vehicleheader

/**
 * Header of a vehicle of a category: the model is one example, followed by "or similar".
 */
class VehicleHeaderNonGuaranteedModelVO(vehicleModel: String, vehicleCategory: String, orSimilar: String) :
    VehicleHeaderVO(vehicleModel, vehicleCategory, orSimilar)
