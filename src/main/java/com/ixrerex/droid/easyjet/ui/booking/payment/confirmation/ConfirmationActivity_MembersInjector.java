/*
 * Fills a ConfirmationActivity's injectable fields from six Dagger providers. The constructor and
 * the static create method only store them. On each injectMembers call, every provider is resolved
 * once. The base activity's Android injector is set first, followed by the booking model, user
 * service, the two repositories and the feature manager. Each value is written through a static
 * setter that assigns a package-visible field.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation;

import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfirmationActivity_MembersInjector
    implements MembersInjector<ConfirmationActivity> {
  /**
   * Typed as AndroidInjector<Object>, unlike the DispatchingAndroidInjector providers used by the
   * sibling activity injectors. Its value goes to the base class's field, not one declared in
   * ConfirmationActivity.
   */
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<GetYourGuideRepository> getYourGuideRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the providers without calling get() or checking for null, so a null provider fails only
   * once injectMembers runs.
   */
  public ConfirmationActivity_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<GetYourGuideRepository> getYourGuideRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.getYourGuideRepositoryProvider = getYourGuideRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Mirrors the constructor and returns the interface type, so callers need not name this class.
   */
  public static MembersInjector<ConfirmationActivity> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<GetYourGuideRepository> getYourGuideRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ConfirmationActivity_MembersInjector(androidInjectorProvider, bookingModelProvider, userServiceProvider, getYourGuideRepositoryProvider, bookingRepositoryProvider, featureManagerProvider);
  }

  /**
   * Resolves each provider on every call, so whether objects are shared depends on each binding's
   * scope. Null values are stored unchecked.
   */
  @Override
  public void injectMembers(ConfirmationActivity instance) {
    // The inherited field is injected first, following Dagger's order of superclass members before
    // subclass members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectGetYourGuideRepository(instance, getYourGuideRepositoryProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Static setters write the activity's fields directly, so those fields cannot be private and
   * must sit in this package. Each can also be called alone to place one dependency.
   */
  public static void injectBookingModel(ConfirmationActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(ConfirmationActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  /**
   * Writes instance.getYourGuideRepository, so renaming that activity field requires changing this
   * assignment too.
   */
  public static void injectGetYourGuideRepository(ConfirmationActivity instance,
      GetYourGuideRepository getYourGuideRepository) {
    instance.getYourGuideRepository = getYourGuideRepository;
  }

  public static void injectBookingRepository(ConfirmationActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectFeatureManager(ConfirmationActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
