/*
 * Builds a USP-scoped graph from USPModule and AppComponent's exposed bindings, then injects it
 * into USPFragment.
 */
package garnofen.core.ui.modules.usp.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.usp.USPFragment
import dagger.Component

@USPScope
@Component(
        modules = [
            USPModule::class
        ],
        dependencies = [
            AppComponent::class
        ]
)
interface USPComponent {
    fun inject(fragment: USPFragment)
}
