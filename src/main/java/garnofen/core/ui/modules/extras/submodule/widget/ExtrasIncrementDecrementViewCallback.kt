package garnofen.core.ui.modules.extras.submodule.widget

/**
 * Told by ExtrasIncrementDecrementView of each change of an extra's count, with the new count.
 */
interface ExtrasIncrementDecrementViewCallback {
    fun onIncrement(count: Int)

    fun onDecrement(count: Int)
}
