package garnofen.core.ui.modules.extras.module

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import analytics.TypefaceHelper

import javax.inject.Inject

class ExtrasListPresenter @Inject constructor(
    private val tagging: Tagging,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val router: ExtrasListRouterInterface,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase,
    private val analyticsTracker: TypefaceHelper
) {
    fun init(extrasListView: ExtrasListView) {
        val extrasData = sessionData.extras()

        /*Keep local copy to retract changes on cancel*/
        val extrasCopy = extrasData.values().map { it.copy() }.toMutableList()

        // Callbacks in order: clear all, add, remove; add and remove send Snowplow add_to_cart and
        // remove_from_cart events.
        extrasListView.bindView(
            extrasData,
            tagging,
            languages,
            {
                extrasTrackEventUseCase.clearAllEvent()
            },
            {
                extrasTrackEventUseCase.trackAddRemoveEvent(
                    it,
                    "iglu:com.iglucentral/schemas/com.snowplowanalytics.snowplow/add_to_cart/jsonschema/1-0-0"
                )
            },
            {
                extrasTrackEventUseCase.trackAddRemoveEvent(
                    it,
                    "iglu:com.iglucentral/schemas/com.snowplowanalytics.snowplow/remove_from_cart/jsonschema/1-0-0"
                )
            }
        )

        /*Retract code go back to regular screen*/
        extrasListView.onCancel {
            sessionData.extras().update(extrasCopy)
            extrasTrackEventUseCase.onCancelEvent()
            closeScreen()
        }

        /*Notify data changed so other pages can trigger actions (reload pricing)*/
        extrasListView.onConfirm {
            sessionData.extras().notifyDataChanged()
            closeScreen()
        }
    }

    /**
     * Back only closes: no snapshot restore, no cancel event and no change notice.
     */
    fun onBackPressed() {
        closeScreen()
    }

    /**
     * Every exit path tags the screen as a back button press.
     */
    private fun closeScreen() {
        router.extrasListBack()
        tagging.tagScreen(
            "back_btn", "vehicle_e"
        )
    }
}
