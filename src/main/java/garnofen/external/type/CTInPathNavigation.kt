package garnofen.external.type

/**
 * Where the in-path flow (inside the host's booking) opens: the availability, or a vehicle pinned
 * by its reference.
 */
sealed interface CTInPathNavigation {
    object CTNavigateToAvailability : CTInPathNavigation

    class CTNavigateToAvailabilityWithPinnedVehicle(val vehicleRefId: String) : CTInPathNavigation
}
