/*
 * Supplies the extra screen's view, interactor and presenter to Dagger, one instance of each per
 * ExtraScope component. The screen text and the activity come in through the constructor. The
 * presenter binding takes the view and interactor bindings, so all three parts share one activity.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger

import android.content.Context

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl.DefaultExtraInteractor
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl.DefaultExtraPresenter
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl.DefaultExtraView

import dagger.Module
import dagger.Provides

@Module
class ExtraModule(private val text: String, private val activity: ExtraActivity) {

    @ExtraScope
    @Provides
    fun interactor(): ExtraInteractor = DefaultExtraInteractor(activity)

    @ExtraScope
    @Provides
    fun presenter(view: ExtraView, interactor: ExtraInteractor): ExtraPresenter =
        DefaultExtraPresenter(text, view, interactor)

    /**
     * The Context parameter must be bound somewhere in the component's graph; the frame itself is
     * created on the module's activity.
     */
    @ExtraScope
    @Provides
    fun view(context: Context): ExtraView = DefaultExtraView(context, activity)
}
