/*
 * Creates the PaymentApi from Retrofit through RepositoryModule.providePaymentApi. That API is the
 * input of RepositoryModule_ProvidePaymentInteractorFactory, so a failure here also stops the
 * payment interactor from being built.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvidePaymentApiFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentApi get() {
        // Retrofit is resolved on every call, so the API comes from whatever Retrofit the provider
        // returns at that moment.
        return providePaymentApi(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvidePaymentApiFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvidePaymentApiFactory(module, retrofitProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static PaymentApi providePaymentApi(RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.providePaymentApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
