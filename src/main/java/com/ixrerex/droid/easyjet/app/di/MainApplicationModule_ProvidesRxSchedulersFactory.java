/*
 * Hands Dagger the RxSchedulers built by MainApplicationModule.providesRxSchedulers; it needs
 * nothing but the module instance captured at construction.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.evrevex.android.flowchain.network.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_ProvidesRxSchedulersFactory
        implements Factory<RxSchedulers> {
    private final MainApplicationModule module;

    public MainApplicationModule_ProvidesRxSchedulersFactory(
            MainApplicationModule module) {
        this.module = module;
    }

    @Override
    public RxSchedulers get() {
        return providesRxSchedulers(module);
    }

    public static MainApplicationModule_ProvidesRxSchedulersFactory create(
            MainApplicationModule module) {
        return new MainApplicationModule_ProvidesRxSchedulersFactory(module);
    }

    /**
     * Static entry point that works without a factory instance; if the module method returns null,
     * checkNotNull throws a NullPointerException carrying the message below.
     */
    public static RxSchedulers providesRxSchedulers(MainApplicationModule instance) {
        return Preconditions.checkNotNull(
                instance.providesRxSchedulers(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
