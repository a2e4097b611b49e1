/*
 * Builds a PaymentRepository for a Dagger component by calling
 * RepositoryModule.providePaymentRepository with a PaymentApi taken from an injected Provider. The
 * component gets an instance through create() and calls get() whenever a PaymentRepository is
 * needed. The static providePaymentRepository lets a caller supply the PaymentApi itself.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentApi> paymentApiProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentApi> paymentApiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentRepository get() {
    // This class keeps no result, so each call fetches a PaymentApi and runs the module method
    // again.
    return providePaymentRepository(module, paymentApiProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<PaymentApi> paymentApiProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module, paymentApiProvider);
  }

  public static PaymentRepository providePaymentRepository(RepositoryModule instance,
      PaymentApi paymentApi) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null on.
    return Preconditions.checkNotNull(instance.providePaymentRepository(paymentApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
