/*
 * Builds a BoardingPassListViewModel from four providers: the user service, booking cache,
 * boarding pass cache manager and Picasso. create and the constructor only store the providers.
 * get resolves all four at call time and hands them to newInstance, which calls the view model
 * constructor with the user service first. Every get therefore produces a new view model.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist;

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BoardingPassListViewModel_Factory implements Factory<BoardingPassListViewModel> {
    private final Provider<BookingCache> bookingCacheProvider;
    private final Provider<BoardingPassCacheManager> boardingPassCacheManagerProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<EJUserService> userServiceProvider;

    /**
     * The parameter order (user service first) differs from the field declaration order. Only
     * these assignments and the argument order in get decide which value lands where, so keep them
     * in step when a dependency changes.
     */
    public BoardingPassListViewModel_Factory(Provider<EJUserService> provider, Provider<BookingCache> provider2, Provider<BoardingPassCacheManager> provider3, Provider<Picasso> provider4) {
        this.userServiceProvider = provider;
        this.bookingCacheProvider = provider2;
        this.boardingPassCacheManagerProvider = provider3;
        this.picassoProvider = provider4;
    }

    public static BoardingPassListViewModel_Factory create(Provider<EJUserService> provider, Provider<BookingCache> provider2, Provider<BoardingPassCacheManager> provider3, Provider<Picasso> provider4) {
        return new BoardingPassListViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model from values that are already resolved, without touching any provider.
     */
    public static BoardingPassListViewModel newInstance(EJUserService eJUserService, BookingCache bookingCache, BoardingPassCacheManager boardingPassCacheManager, Picasso picasso) {
        return new BoardingPassListViewModel(eJUserService, bookingCache, boardingPassCacheManager, picasso);
    }

    @Override
    public BoardingPassListViewModel get() {
        return newInstance(this.userServiceProvider.get(), this.bookingCacheProvider.get(), this.boardingPassCacheManagerProvider.get(), this.picassoProvider.get());
    }
}
