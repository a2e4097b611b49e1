/*
 * Two launch modes, each holding its navigation target: in-path defaults to availability,
 * standalone to landing.
 */
package garnofen.external.type

sealed interface CTSdkFlow {
    data class InPath(val navigateTo: CTInPathNavigation = CTInPathNavigation.CTNavigateToAvailability) : CTSdkFlow
    data class Standalone(val navigateTo: CTStandaloneNavigation = CTStandaloneNavigation.CTNavigateToLanding) : CTSdkFlow
}
