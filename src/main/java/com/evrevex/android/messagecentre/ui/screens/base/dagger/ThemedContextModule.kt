/*
 * Provides a Context for the held activity, wrapped with the theme that the messageCentreTheme
 * attribute points to.
 */
package com.evrevex.android.messagecentre.ui.screens.base.dagger

import android.app.Activity
import android.content.Context
import com.evrevex.android.messagecentre.ui.R
import nl.ThemeHelper

class ThemedContextModule(val activity: Activity) {

    fun provideThemedContext(): Context = ThemeHelper.wrapContextForThemeAttr(activity, R.attr.messageCentreTheme)
}
