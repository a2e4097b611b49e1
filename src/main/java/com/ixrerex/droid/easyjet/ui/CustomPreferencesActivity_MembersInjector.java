/*
 * Sets the eight injected fields of the settings activity, using one javax.inject Provider per
 * dependency. injectMembers asks every provider for a value and writes each value straight into
 * the matching package-private field, in a fixed order from the user service to the feature
 * manager. It must run before the activity's onCreate body reads those fields. Every call to
 * injectMembers calls get() again, so whether instances are shared or fresh depends on each
 * provider. Each static inject method sets a single field and can be called on its own or through
 * injectMembers.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.SharedPreferences;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPreferencesActivity_MembersInjector implements MembersInjector<CustomPreferencesActivity> {
  /**
   * Each provider is kept unresolved until injection time, so building the injector never creates
   * a dependency.
   */
  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<MediatorRestManager> mediatorRestManagerProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public CustomPreferencesActivity_MembersInjector(Provider<EJUserService> userServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.mediatorRestManagerProvider = mediatorRestManagerProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<CustomPreferencesActivity> create(
      Provider<EJUserService> userServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new CustomPreferencesActivity_MembersInjector(userServiceProvider, engageClientRxProvider, mediatorRestManagerProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, userProfileRepositoryProvider, sharedPreferencesProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(CustomPreferencesActivity instance) {
    // Each provider is called once per injection. If one throws, the fields set before it keep
    // their new values and the fields after it remain unset.
    injectUserService(instance, userServiceProvider.get());
    injectEngageClientRx(instance, engageClientRxProvider.get());
    injectMediatorRestManager(instance, mediatorRestManagerProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * A plain field write, which works because this class shares the activity's package; a null
   * argument is stored as is, with no check.
   */
  public static void injectUserService(CustomPreferencesActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectEngageClientRx(CustomPreferencesActivity instance,
      EngageClientRx engageClientRx) {
    instance.engageClientRx = engageClientRx;
  }

  public static void injectMediatorRestManager(CustomPreferencesActivity instance,
      MediatorRestManager mediatorRestManager) {
    instance.mediatorRestManager = mediatorRestManager;
  }

  public static void injectBookingRepository(CustomPreferencesActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(CustomPreferencesActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectUserProfileRepository(CustomPreferencesActivity instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectSharedPreferences(CustomPreferencesActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFeatureManager(CustomPreferencesActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
