/*
 * Builds the utils ConnectivityManager from an Android Context through
 * AvailabilityModule.providesConnectivityManager. get() reads the Context provider and forwards to
 * the static providesConnectivityManager, which calls the module, passes the result to i.f and
 * returns it.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import garnofen.core.utils.ConnectivityManager;

import javax.inject.Provider;

import k8.d;
import k8.i;

/**
 * Supplies garnofen.core.utils.ConnectivityManager, not the Android platform class of the same
 * name. The import must keep pointing at the utils type.
 */
public final class AvailabilityModule_ProvidesConnectivityManagerFactory implements d<ConnectivityManager> {
    private final Provider<Context> contextProvider;
    private final AvailabilityModule module;

    /**
     * The module comes first and the Context provider second, the same order used by create and
     * the static method.
     */
    public AvailabilityModule_ProvidesConnectivityManagerFactory(AvailabilityModule availabilityModule, Provider<Context> provider) {
        this.module = availabilityModule;
        this.contextProvider = provider;
    }

    public static AvailabilityModule_ProvidesConnectivityManagerFactory create(AvailabilityModule availabilityModule, Provider<Context> provider) {
        return new AvailabilityModule_ProvidesConnectivityManagerFactory(availabilityModule, provider);
    }

    /**
     * Callers that already have a Context can use this directly. The result goes through i.f and
     * is returned unchanged.
     */
    public static ConnectivityManager providesConnectivityManager(AvailabilityModule availabilityModule, Context context) {
        ConnectivityManager providesConnectivityManager = availabilityModule.providesConnectivityManager(context);
        i.f(providesConnectivityManager);
        return providesConnectivityManager;
    }

    public ConnectivityManager get() {
        // The Context is fetched again on each get() and nothing is stored, so each call asks the
        // module for a manager again.
        return providesConnectivityManager(this.module, this.contextProvider.get());
    }
}
