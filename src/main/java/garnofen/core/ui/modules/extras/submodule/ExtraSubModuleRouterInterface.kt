package garnofen.core.ui.modules.extras.submodule

/**
 * Opens the whole extras list from the extras preview.
 */
interface ExtraSubModuleRouterInterface {
    fun openExtrasList()
}
