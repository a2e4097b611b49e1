package com.ixrerex.droid.easyjet.ui.booking.itinerary;

import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an ItineraryActivity from one provider per field. The direct
 * assignments below only compile while those fields stay visible from this package.
 */
public final class ItineraryActivity_MembersInjector implements MembersInjector<ItineraryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<GetYourGuideRepository> getYourGuideRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public ItineraryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<GetYourGuideRepository> getYourGuideRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.getYourGuideRepositoryProvider = getYourGuideRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and returns them behind
   * the MembersInjector type.
   */
  public static MembersInjector<ItineraryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<GetYourGuideRepository> getYourGuideRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ItineraryActivity_MembersInjector(
        androidInjectorProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, getYourGuideRepositoryProvider, userProfileRepositoryProvider, bookingModelProvider, userServiceProvider, featureManagerProvider);
  }

  /**
   * Each call runs get() on every provider again, so each provider's own scope decides whether the
   * activity receives a shared object or a new one. The android injector is handed over first,
   * before any field of the activity itself is set.
   */
  @Override
  public void injectMembers(ItineraryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectGetYourGuideRepository(instance, getYourGuideRepositoryProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * These setters are static so a single field can be assigned without building this class or its
   * providers. Each one overwrites whatever the field already held, including with null.
   */
  public static void injectBookingRepository(ItineraryActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(ItineraryActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectGetYourGuideRepository(ItineraryActivity instance,
      GetYourGuideRepository getYourGuideRepository) {
    instance.getYourGuideRepository = getYourGuideRepository;
  }

  public static void injectUserProfileRepository(ItineraryActivity instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectBookingModel(ItineraryActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(ItineraryActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectFeatureManager(ItineraryActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
