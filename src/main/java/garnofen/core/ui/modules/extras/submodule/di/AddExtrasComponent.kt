/*
 * Declares a scope-annotated interface whose inject call fills in an AddExtrasFragment.
 */
package garnofen.core.ui.modules.extras.submodule.di

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

@AddExtrasScope
interface AddExtrasComponent {
    fun inject(fragment: AddExtrasFragment)
}
