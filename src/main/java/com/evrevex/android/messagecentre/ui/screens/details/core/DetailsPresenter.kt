/*
 * Lifecycle hooks the details activity forwards: create, resume and destroy.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core

interface DetailsPresenter {
    fun onCreate()
    fun onDestroy()
    fun onResume()
}
