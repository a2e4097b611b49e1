/*
 * Fills the injectable fields of a CheckoutActivity from six Dagger providers. Construction or
 * create only keeps the providers. injectMembers then pulls one value from each and hands it to a
 * static setter that assigns a single field. The inherited Android injector is set before the five
 * fields the activity declares, so those fields must be reachable from this package.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout;

import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Holds the Interactor type nested in PaymentContract, so the activity's field must be declared
   * with that nested type.
   */
  private final Provider<PaymentContract.Interactor> paymentInteractorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Keeps the providers without resolving them or checking them for null. A missing provider only
   * fails when injectMembers calls get() on it.
   */
  public CheckoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<PaymentContract.Interactor> paymentInteractorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Static factory with the constructor's parameters that exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<CheckoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<PaymentContract.Interactor> paymentInteractorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new CheckoutActivity_MembersInjector(androidInjectorProvider, bookingModelProvider, userServiceProvider, paymentInteractorProvider, paymentRepositoryProvider, featureManagerProvider);
  }

  /**
   * Each call resolves every provider afresh, so repeated injection may or may not reuse objects
   * depending on the scope of each binding.
   */
  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The base activity's field goes first, before the subclass fields below.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPaymentInteractor(instance, paymentInteractorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Static setters assign straight to the activity's non-private fields, and null is stored as
   * given. Each can be used alone to set one dependency without the providers.
   */
  public static void injectBookingModel(CheckoutActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(CheckoutActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectPaymentInteractor(CheckoutActivity instance,
      PaymentContract.Interactor paymentInteractor) {
    instance.paymentInteractor = paymentInteractor;
  }

  public static void injectPaymentRepository(CheckoutActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectFeatureManager(CheckoutActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
