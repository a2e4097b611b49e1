/*
 * Presenter for the user screen. init links the toolbar back action and passes the router,
 * session, languages, a loyalty flag and the flight-number setting to the view. Every back press
 * clears zero-excess insurance and included extras unless show-me was selected, then routes back.
 */
package garnofen.core.ui.modules.user

import garnofen.core.data.session.SessionData
import garnofen.core.utils.Languages

import kotlin.properties.Delegates

class UserPresenterImpl(
        private val router: UserRouterInterface,
        private val sessionData: SessionData,
        private val languages: Languages,
        private val flightNumberRequired: Boolean
) : UserPresenter {

    /**
     * The notNull delegate throws if this is read before init assigns it.
     */
    private var userView by Delegates.notNull<UserView>()

    private fun resetZeroExcessExtras(hasSelectedShowMe: Boolean) {
        if (!hasSelectedShowMe) {
            sessionData.insurance().setZeroExcess(false)
            sessionData.insurance().setChecked(false)
            sessionData.extras().removeIncludedExtras()
        }
    }

    override fun init(view: UserView, hasSelectedShowMe: Boolean) {
        view.bindToolbar {
            onBackPressed(hasSelectedShowMe)
        }

        // This is null when there is no rental item or it has no extensions.
        val loyaltyRS: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty? =
                sessionData.transport().rentalItem()?.extensions?.loyalty
        view.bind(
                router,
                sessionData,
                languages,
                sessionData.loyalty().isEnabled(loyaltyRS, true),
                flightNumberRequired
        )

        userView = view
    }

    override fun onBackPressed(hasSelectedShowMe: Boolean) {
        resetZeroExcessExtras(hasSelectedShowMe)
        router.userBack()
    }
}
