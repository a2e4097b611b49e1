package garnofen.core.ui.modules.webview.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the web view module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class WebViewScope
