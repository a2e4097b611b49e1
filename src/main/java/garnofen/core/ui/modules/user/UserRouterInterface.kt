package garnofen.core.ui.modules.user

/**
 * Where the driver details screen goes back to.
 */
interface UserRouterInterface {
    fun userBack()
}
