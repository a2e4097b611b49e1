/*
 * Contract for screen views that supply their root Android View.
 */
package com.evrevex.android.messagecentre.ui.screens.base

import android.view.View

interface BaseView {
    fun getView(): View
}
