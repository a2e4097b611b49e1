/*
 * Builds EngageClientRx instances for injection by taking an Engage from its provider and passing
 * it to EngageModule.provideEngageRxClient, with a check that rejects a null result.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClientRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideEngageRxClientFactory implements Factory<EngageClientRx> {
    private final EngageModule module;

    private final Provider<Engage> engageProvider;

    public EngageModule_ProvideEngageRxClientFactory(EngageModule module,
                                                     Provider<Engage> engageProvider) {
        this.module = module;
        this.engageProvider = engageProvider;
    }

    @Override
    public EngageClientRx get() {
        // The provider is called on every get, so this factory caches no client; any sharing of
        // Engage or of the client depends on the provider and the module method.
        return provideEngageRxClient(module, engageProvider.get());
    }

    public static EngageModule_ProvideEngageRxClientFactory create(EngageModule module,
                                                                   Provider<Engage> engageProvider) {
        return new EngageModule_ProvideEngageRxClientFactory(module, engageProvider);
    }

    public static EngageClientRx provideEngageRxClient(EngageModule instance, Engage engage) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null, so callers of get never receive null.
        return Preconditions.checkNotNull(instance.provideEngageRxClient(engage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
