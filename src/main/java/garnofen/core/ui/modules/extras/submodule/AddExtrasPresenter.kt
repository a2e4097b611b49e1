package garnofen.core.ui.modules.extras.submodule

import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.tagging.Tagging

/**
 * The extras block of the car's page (AddExtrasFragment): the chosen car's extras with their
 * counts; adding and removing one is tracked as a cart event, as the extras list does.
 */
class AddExtrasPresenter(
    private val sessionData: SessionData,
    private val tagging: Tagging,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase
) {

    fun init(addExtrasView: AddExtrasView) {
        addExtrasView.bindView(
            extras(),
            tagging,
            { extrasTrackEventUseCase.trackAddRemoveEvent(it, ADD_TO_CART) },
            { extrasTrackEventUseCase.trackAddRemoveEvent(it, REMOVE_FROM_CART) }
        )
    }

    fun extras(): Extras = sessionData.extras()

    fun trackShowList() = extrasTrackEventUseCase.showListEvent()

    companion object {
        private const val ADD_TO_CART =
            "iglu:com.iglucentral/schemas/com.snowplowanalytics.snowplow/add_to_cart/jsonschema/1-0-0"
        private const val REMOVE_FROM_CART =
            "iglu:com.iglucentral/schemas/com.snowplowanalytics.snowplow/remove_from_cart/jsonschema/1-0-0"
    }
}
