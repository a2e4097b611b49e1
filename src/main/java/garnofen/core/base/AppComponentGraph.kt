package garnofen.core.base

import garnofen.core.di.AppComponent

/**
 * Implemented by the SDK's host (GarnofenFragment), so that its child screens reach the SDK's
 * component through their parent fragment.
 */
interface AppComponentGraph {
    fun appComponentInstance(): AppComponent
}
