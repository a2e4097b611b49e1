/*
 * Declares the WebViewScope injection component whose inject method fills a WebViewFragment's
 * dependencies.
 */
package garnofen.core.ui.modules.webview.di

import garnofen.core.ui.modules.webview.WebViewFragment

@WebViewScope
interface WebViewComponent {
    fun inject(fragment: WebViewFragment) }
