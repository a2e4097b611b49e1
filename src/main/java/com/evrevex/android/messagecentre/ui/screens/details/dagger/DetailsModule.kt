/*
 * Builds the details screen's view, interactor and presenter from state captured at construction:
 * the activity, whether to show a toolbar, and an optional typeface that defaults to null.
 * provideView hands the flag and typeface to DefaultDetailsView together with the supplied
 * context. provideDetailsModel wraps the activity in DefaultDetailsInteractor.
 * provideDetailsPresenter joins a view and an interactor with the analytics manager and the
 * deep-link handler. Every method carries DetailsScope.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger

import android.content.Context
import android.graphics.Typeface

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView
import com.evrevex.android.messagecentre.ui.screens.details.core.impl.DefaultDetailsInteractor
import com.evrevex.android.messagecentre.ui.screens.details.core.impl.DefaultDetailsPresenter
import com.evrevex.android.messagecentre.ui.screens.details.core.impl.DefaultDetailsView

class DetailsModule(private val activity : DetailsActivity, private val showToolbar : Boolean, private val typeface: Typeface? = null) {

    @DetailsScope
    fun provideView(context: Context) : DetailsView {
        return DefaultDetailsView(context, showToolbar, typeface)
    }

    @DetailsScope
    fun provideDetailsModel() : DetailsInteractor {
        return DefaultDetailsInteractor(activity)
    }

    @DetailsScope
    fun provideDetailsPresenter(view : DetailsView, interactor : DetailsInteractor,
                              analyticsManager: AnalyticsManager, deepLinkActionHandler: DeepLinkActionHandler) : DetailsPresenter {
        return DefaultDetailsPresenter(view, interactor, analyticsManager, deepLinkActionHandler)
    }
}
