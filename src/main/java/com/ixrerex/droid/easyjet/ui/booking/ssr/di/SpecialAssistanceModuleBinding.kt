/*
 * Binds the contract interfaces of the flow's four screens to their concrete activity, fragments
 * and presenters, so each presenter is injected with its own screen as the View and each screen
 * with its presenter. The concrete types must themselves be obtainable from the graph this module
 * is installed in, or Dagger rejects that graph.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.di

import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceContract
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistancePresenter
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListContract
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListPresenter
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListContract
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListPresenter
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedContract
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class SpecialAssistanceModuleBinding {

    @Binds
    abstract fun bindSpecialAssistancePresenter(presenter: SpecialAssistancePresenter):
            SpecialAssistanceContract.Presenter

    /**
     * The activity instance itself serves as the View, so the presenter calls straight back into
     * the screen.
     */
    @Binds
    abstract fun bindSpecialAssistanceView(view: SpecialAssistanceActivity): SpecialAssistanceContract.View

    @Binds
    abstract fun bindPassengersListPresenter(presenter: PassengerSsrListPresenter):
            PassengerSsrListContract.Presenter

    @Binds
    abstract fun bindPassengersListView(presenter: PassengerSsrListFragment):
            PassengerSsrListContract.View

    @Binds
    abstract fun bindSpecialAssistanceListPresenter(presenter: SpecialAssistanceListPresenter):
            SpecialAssistanceListContract.Presenter

    /**
     * SpecialAssistanceListPresenter takes this as a nullable constructor parameter and drops it
     * in its onDestroy.
     */
    @Binds
    abstract fun bindSpecialAssistanceListView(view: SpecialAssistanceListFragment): SpecialAssistanceListContract.View

    /**
     * Internal, unlike the other bindings, so it is visible only within the same Kotlin module.
     */
    @Binds
    internal abstract fun bindSummarySsrAddedPresenter(presenter: SummarySsrAddedPresenter):
            SummarySsrAddedContract.Presenter

    @Binds
    abstract fun bindSummarySsrAddedView(presenter: SummarySsrAddedFragment):
            SummarySsrAddedContract.View
}
