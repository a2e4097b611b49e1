package state

import instructions.InstructionItem

/** What the AR bag sizer screen asks of its view model. */
sealed class ArBagSizerAction {

    /** Loads the allowed bag sizes. */
    object Start : ArBagSizerAction()

    /** Shows the help messages one after another; skipInitialMessage leaves out the first. */
    class ShowInstructions(
        val skipInitialMessage: Boolean,
        vararg val items: InstructionItem
    ) : ArBagSizerAction()

    /** Opens the page with more about the cabin bag sizes. */
    object MoreInfoClicked : ArBagSizerAction()

    /** Shows the cage of another bag type ("large_bag", "small_bag"). */
    class SelectBagSize(val type: String) : ArBagSizerAction()
}
