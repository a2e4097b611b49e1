/*
 * Drives the extras list screen. init snapshots the session's extras and binds the live data to
 * the view, with callbacks that report clear-all, add and remove. Leaving the screen either writes
 * the snapshot back (cancel) or announces the change (confirm). Confirm, back and toolbar close
 * all tag the same close event, but cancel does not.
 */
package garnofen.core.ui.modules.extras.module

import garnofen.core.data.internal.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import javax.inject.Inject

class ExtrasListPresenter @Inject constructor(
    private val tagging: Tagging,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase
) {
    /**
     * Set only by init; if onCancel runs before init, it writes this empty list over the session's
     * extras.
     */
    private var extrasCopy: List<Extra> = emptyList()

    fun init(extrasListView: ExtrasListView) {
        val extrasData = sessionData.extras()

        /*Keep local copy to retract changes on cancel*/
        extrasCopy = extrasData.values().map { it.copy() }.toMutableList()

        extrasListView.bindView(
            extrasData,
            tagging,
            languages,
            {
                extrasTrackEventUseCase.clearAllEvent()
            },
            {
                // The add and remove callbacks differ only in the schema URI, which marks the item
                // event as an add-to-cart or a remove-from-cart.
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

    }

    /*Retract code go back to regular screen*/
    fun onCancel() {
        // Overwrites the session's extras with the snapshot, undoing every edit made since init.
        sessionData.extras().update(extrasCopy)
        extrasTrackEventUseCase.onCancelEvent()
    }

    /*Notify data changed so other pages can trigger actions (reload pricing)*/
    fun onConfirm() {
        sessionData.extras().notifyDataChanged()
        closeScreen()
    }

    /** The toolbar's close and back (the screen closes itself) tag the screen as closed. */
    fun trackScreenClose() = closeScreen()

    fun onBackPressed() {
        closeScreen()
    }

    /**
     * Shared by confirm, back and toolbar close, so all three send the same fixed screen tag.
     */
    private fun closeScreen() {
        tagging.tagScreen(
            "back_btn", "vehicle_e"
        )
    }
}
