/*
 * Dagger module that maps each concrete search-result class onto the contract interface it
 * implements. Consumers inject the FlightSearchResultContract and FlightSearchResultListContract
 * types while Dagger supplies the concrete presenter, view or interactor. It includes
 * FlightSearchResultModule, so any graph using these bindings also gets the helper provider.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.di

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultContract
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultInteractor
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultPresenter
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListContract
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListPresenter
import dagger.Binds
import dagger.Module

@Module(includes = [FlightSearchResultModule::class])
abstract class FlightSearchResultModuleBinding {

    @Binds
    abstract fun bindFlightSearchResultPresenter(presenter: FlightSearchResultPresenter): FlightSearchResultContract.Presenter

    @Binds
    abstract fun bindFlightSearchResultListPresenter(presenter: FlightSearchResultListPresenter): FlightSearchResultListContract.Presenter

    @Binds
    abstract fun bindFlightSearchResultView(view: FlightSearchResultActivity): FlightSearchResultContract.View

    @Binds
    abstract fun bindFlightSearchResultListFragment(view: FlightSearchResultListFragment): FlightSearchResultListContract.View

    @Binds
    abstract fun bindFlightSearchResultListInteractor(interactor: FlightSearchResultInteractor): FlightSearchResultContract.Interactor
}
