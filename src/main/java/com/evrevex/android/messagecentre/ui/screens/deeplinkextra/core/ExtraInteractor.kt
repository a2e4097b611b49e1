/*
 * Lets the extra-screen presenter close its screen without holding the activity.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core

interface ExtraInteractor {
    fun finish()
}
