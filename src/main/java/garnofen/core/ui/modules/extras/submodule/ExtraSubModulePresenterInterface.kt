/*
 * Contract for the presenter that builds the extras carousel inside an ExtraSubModule view.
 */
package garnofen.core.ui.modules.extras.submodule

interface ExtraSubModulePresenterInterface {

    fun init(extraSubModule: ExtraSubModule)
}
