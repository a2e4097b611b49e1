package com.ixrerex.droid.easyjet.ui.home.di

import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenter
import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class MainActivityModuleBinding {
    /**
     * Bind the [MainActivityPresenterImpl] to [MainActivityPresenter]
     *
     * @param presenter The [MainActivityPresenterImpl] containing the business logic
     * @return The [MainActivityPresenter]
     */
    @Binds
    abstract fun bindPresenter(presenter: MainActivityPresenterImpl): MainActivityPresenter
}
