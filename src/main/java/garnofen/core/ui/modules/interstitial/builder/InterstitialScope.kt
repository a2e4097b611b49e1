/*
 * Defines a javax.inject scope annotation, retained at runtime, that marks the interstitial
 * component and its providers.
 */
package garnofen.core.ui.modules.interstitial.builder

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InterstitialScope
