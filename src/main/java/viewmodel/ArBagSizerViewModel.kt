package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.CabinBagInfoUrls
import com.ixrerex.droid.easyjet.ui.arbagsizer.model.ArBagSizerDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.ArBagSizerAction
import state.ArBagSizerState
import ud.ArBagSizerConfiguration
import javax.inject.Inject

/**
 * The model of the AR cabin bag sizer: the allowed bag sizes (the CMS configuration), the size shown
 * as a cage, where the scan stands (cage anchored to the floor, locked in place) and the help
 * messages, and the upsell the screen may offer.
 */
class ArBagSizerViewModel @Inject constructor() : ViewModel() {

    // Buffered, so a state sent before the screen collects is kept for it.
    private val states = Channel<ArBagSizerState>(Channel.BUFFERED)

    private var configuration: ArBagSizerConfiguration? = null
    private var details: ArBagSizerDetails? = null
    private var instructionsJob: Job? = null

    private var modelAnchored = false
    private var refreshEnabled = false
    private var upsellFlow = false
    private var pnr = ""

    fun viewState(): Flow<ArBagSizerState> = states.receiveAsFlow()

    fun dispatch(action: ArBagSizerAction) {
        when (action) {
            is ArBagSizerAction.Start -> loadConfiguration()
            is ArBagSizerAction.ShowInstructions -> showInstructions(action)
            is ArBagSizerAction.MoreInfoClicked -> {
                val url = Cms.getInstance().get(CabinBagInfoUrls::class.java).getLinkByCurrentLocale()
                viewModelScope.launch { states.send(ArBagSizerState.Navigate(url)) }
            }
            is ArBagSizerAction.SelectBagSize -> selectBagSize(action.type)
        }
    }

    private fun loadConfiguration() {
        val loaded = Cms.getInstance().get(ArBagSizerConfiguration::class.java)
        configuration = loaded
        viewModelScope.launch { states.send(ArBagSizerState.Loaded(loaded)) }
    }

    /** The cage of the chosen bag type replaces the one shown, which has to be placed on the floor again. */
    private fun selectBagSize(type: String) {
        val selected = configuration?.details?.firstOrNull { it.type == type } ?: return
        modelAnchored = false
        viewModelScope.launch { states.send(ArBagSizerState.Reset(selected)) }
    }

    /** Each message stays on screen for INSTRUCTION_DURATION_MILLIS before the next one replaces it. */
    private fun showInstructions(action: ArBagSizerAction.ShowInstructions) {
        instructionsJob?.cancel()
        val items = if (action.skipInitialMessage) action.items.drop(1) else action.items.toList()
        instructionsJob = viewModelScope.launch {
            items.forEachIndexed { index, item ->
                if (index > 0) delay(INSTRUCTION_DURATION_MILLIS)
                states.send(ArBagSizerState.HelpMessage(item))
            }
        }
    }

    /** Stops the help messages still to come, so a message the screen shows now is not replaced. */
    fun resetScan() {
        instructionsJob?.cancel()
        instructionsJob = null
    }

    fun setDetails(details: ArBagSizerDetails) {
        this.details = details
    }

    fun currentDetails(): ArBagSizerDetails? = details

    fun setModelAnchored(anchored: Boolean) {
        modelAnchored = anchored
    }

    /** Refresh (unlocking the cage) is offered exactly while the cage is locked in place. */
    fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
    }

    fun isModelLocked(): Boolean = refreshEnabled

    /** The cage is neither on the floor nor locked: the scan waits for a floor to place it on. */
    fun isAwaitingPlacement(): Boolean = !modelAnchored && !isModelLocked()

    fun setUpsellFlow(isUpsellFlow: Boolean) {
        upsellFlow = isUpsellFlow
    }

    fun hasUpsell(): Boolean = upsellFlow

    fun setPnr(pnr: String) {
        this.pnr = pnr
    }

    fun getPnr(): String = pnr

    companion object {
        private const val INSTRUCTION_DURATION_MILLIS = 3000L
    }
}
