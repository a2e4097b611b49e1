/*
 * Fills the injectable fields of a BoardingPassListFragment from four providers. The constructor
 * or create only stores the providers, and none of them is read until injectMembers runs. Each
 * call to injectMembers then gets one value from each provider and passes it to the matching
 * static injector. The Android injector goes through DaggerFragment's injector, the analytics
 * manager and session go through BaseFragment's injector, and the view model factory goes through
 * this class's own injectViewModelFactory. Because values are fetched per call, an unscoped
 * binding gives each injected fragment its own instance.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist;

import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;

import analytics.EjAnalyticsManager;

import analytics.LocalAnalyticSession;

import javax.inject.Provider;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class BoardingPassListFragment_MembersInjector implements MembersInjector<BoardingPassListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;
    private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;
    private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    public BoardingPassListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<EjAnalyticsManager> provider2, Provider<LocalAnalyticSession> provider3, Provider<DaggerViewModelFactory> provider4) {
        this.androidInjectorProvider = provider;
        this.ejAnalyticsManagerProvider = provider2;
        this.localAnalyticSessionProvider = provider3;
        this.viewModelFactoryProvider = provider4;
    }

    public static MembersInjector<BoardingPassListFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<EjAnalyticsManager> provider2, Provider<LocalAnalyticSession> provider3, Provider<DaggerViewModelFactory> provider4) {
        return new BoardingPassListFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Assigns the field directly, so viewModelFactory must stay non-private and visible from this
     * package. Callers can also use it to set just the factory without building the injector.
     */
    public static void injectViewModelFactory(BoardingPassListFragment boardingPassListFragment, DaggerViewModelFactory viewModelFactory) {
        boardingPassListFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(BoardingPassListFragment instance) {
        // Each provider's get is called exactly once per injection, in this order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, this.ejAnalyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, this.localAnalyticSessionProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
