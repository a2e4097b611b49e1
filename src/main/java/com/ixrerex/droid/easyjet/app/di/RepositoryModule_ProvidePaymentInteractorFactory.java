/*
 * Supplies the PaymentContract.Interactor by passing a PaymentApi to
 * RepositoryModule.providePaymentInteractor. Its one dependency is the PaymentApi type produced by
 * RepositoryModule_ProvidePaymentApiFactory, so building an interactor may first build the
 * Retrofit-based API behind it.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentInteractorFactory
        implements Factory<PaymentContract.Interactor> {
    private final RepositoryModule module;

    private final Provider<PaymentApi> paymentApiProvider;

    public RepositoryModule_ProvidePaymentInteractorFactory(
            RepositoryModule module, Provider<PaymentApi> paymentApiProvider) {
        this.module = module;
        this.paymentApiProvider = paymentApiProvider;
    }

    @Override
    public PaymentContract.Interactor get() {
        // The PaymentApi provider is called on each request, so whether interactors share one API
        // depends on how that provider is scoped.
        return providePaymentInteractor(module, paymentApiProvider.get());
    }

    public static RepositoryModule_ProvidePaymentInteractorFactory create(
            RepositoryModule module, Provider<PaymentApi> paymentApiProvider) {
        return new RepositoryModule_ProvidePaymentInteractorFactory(module, paymentApiProvider);
    }

    /**
     * Null module results are rejected with a NullPointerException, the same rule as the instance
     * path.
     */
    public static PaymentContract.Interactor providePaymentInteractor(
            RepositoryModule instance, PaymentApi paymentApi) {
        return Preconditions.checkNotNull(
                instance.providePaymentInteractor(paymentApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
