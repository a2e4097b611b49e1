package garnofen.core.ui.modules.extras.module

/**
 * Where the extras list goes back to.
 */
interface ExtrasListRouterInterface {
    fun extrasListBack()
}
