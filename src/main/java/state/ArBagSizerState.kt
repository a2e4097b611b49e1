package state

import com.ixrerex.droid.easyjet.ui.arbagsizer.model.ArBagSizerDetails
import instructions.InstructionItem
import ud.ArBagSizerConfiguration

/** What the AR bag sizer's view model tells its screen. */
sealed class ArBagSizerState {

    /** The allowed bag sizes are loaded. */
    class Loaded(val response: ArBagSizerConfiguration) : ArBagSizerState()

    /** The help message to show now. */
    class HelpMessage(val message: InstructionItem) : ArBagSizerState()

    /** Another bag type was chosen: the cage is built again with these details. */
    class Reset(val details: ArBagSizerDetails) : ArBagSizerState()

    /** A web page to open (null when the CMS has none for the language). */
    class Navigate(val url: String?) : ArBagSizerState()
}
