package garnofen.core.ui.modules.splash

/**
 * Where the splash screen goes: back, the settings or the search.
 */
interface SplashRouterInterface {
    fun splashBack()

    fun splashSettings()

    fun splashSearch()
}
