/*
 * Abstract Dagger module that maps the boarding pass fragment and presenter to their contract
 * interfaces. Each binding is held once per boarding pass scope.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.di

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassContract
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class BoardingPassModuleBinding {

    /**
     * Requests for the contract View resolve to the fragment, so the fragment itself must be
     * available from the graph.
     */
    @Binds
    @BoardingPassScope
    abstract fun bindBoardingPassView(view: BoardingPassFragment): BoardingPassContract.View

    @Binds
    @BoardingPassScope
    abstract fun bindBoardingPassPresenter(view: BoardingPassPresenter): BoardingPassContract.Presenter
}
