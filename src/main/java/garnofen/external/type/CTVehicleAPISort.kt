package garnofen.external.type

/**
 * The order in which GarnofenSDK.requestVehicles picks the vehicles it returns.
 */
enum class CTVehicleAPISort {
    BEST_PRICE,
    RECOMMENDED
}
