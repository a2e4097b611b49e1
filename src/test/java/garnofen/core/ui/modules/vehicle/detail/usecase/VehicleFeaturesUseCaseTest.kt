/*
 * Checks that VehicleFeaturesUseCase reads whichever car the session's transport data holds at
 * each call of buildVehicleFeatures. A use case built before any car is chosen therefore gives an
 * empty list, and the same instance then follows each newly set car.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.session.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The vehicle details list the chosen car's features as its offer tells them: seats, bags (one
 * bag singular), the transmission's label and icon.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleFeaturesUseCaseTest {

    private val session = TestSession()
    private val ctSettings = session.ctSettings
    private val sessionData = session.sessionData

    private fun chosenCar(bags: String, transmission: String) = session.car(bags = bags, transmission = transmission)

    @Test
    fun featuresOfTheChosenCar() {
        val useCase = VehicleFeaturesUseCase(sessionData)
        assertEquals(emptyList<Any>(), useCase.buildVehicleFeatures())

        sessionData.transport().rentalItem(chosenCar("2", "Automatic"))
        val features = useCase.buildVehicleFeatures()
        // The seat count 5 is not passed by chosenCar, so it comes from session.car. The
        // transmission entry carries no name, only its string and icon.
        assertEquals(listOf("5", "2", null), features.map { it.name })
        assertEquals(listOf(R.string.vehicle_seats_number, R.string.vehicle_bags, R.string.vehicle_transmission_auto), features.map { it.stringId })
        assertEquals(R.drawable.ct_gearbox_auto, features[2].drawableRes)

        sessionData.transport().rentalItem(chosenCar("1", "Manual"))
        val manual = useCase.buildVehicleFeatures()
        // With one bag, the bags entry switches to the singular string, and Manual maps to the
        // plain gearbox icon.
        assertEquals(R.string.vehicle_bag, manual[1].stringId)
        assertEquals(R.drawable.ct_gearbox, manual[2].drawableRes)
    }
}
