/*
 * Lifecycle hooks for the extra-screen presenter; onDestroy ends what onCreate starts.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core

interface ExtraPresenter {
    fun onCreate()
    fun onDestroy()
}
