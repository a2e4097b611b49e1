/*
 * Fills a RegisterFragment with its collaborators. The constructor or create keeps ten providers,
 * and injectMembers takes one value from each and sends it to a setter. The Android injector goes
 * through the DaggerFragment base injector. The other nine go through the static inject methods
 * below, and each of those is a plain field write. Nothing is cached between calls, so every
 * injectMembers call asks every provider again.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register;

import android.content.Context;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<MediatorRestManager> mediatorRestManagerProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Plain String type. It is told apart from other String bindings only by the
   * LanguageSettingsQualifier that marks injectLanguage.
   */
  private final Provider<String> languageProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Providers are stored without null checks. A null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public RegisterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<String> languageProvider, Provider<Context> applicationContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.mediatorRestManagerProvider = mediatorRestManagerProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.languageProvider = languageProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and does no
   * more than build the instance.
   */
  public static MembersInjector<RegisterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<String> languageProvider, Provider<Context> applicationContextProvider) {
    return new RegisterFragment_MembersInjector(androidInjectorProvider, userServiceProvider, engageClientRxProvider, mediatorRestManagerProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, bookingModelProvider, userProfileRepositoryProvider, languageProvider, applicationContextProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Base class first: the inherited injector is set before any RegisterFragment field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each line calls get once and assigns the result as it is, null included. If a get throws,
    // the fields above it are already set and the ones below stay untouched.
    injectUserService(instance, userServiceProvider.get());
    injectEngageClientRx(instance, engageClientRxProvider.get());
    injectMediatorRestManager(instance, mediatorRestManagerProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    // The fragment keeps the String the provider returns at this moment. Later changes are not
    // seen unless the fragment is injected again.
    injectLanguage(instance, languageProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  /**
   * Public and static so that other injectors can set single fields without an instance of this
   * class. Because these methods write the fields directly, the fields must be reachable from this
   * package.
   */
  public static void injectUserService(RegisterFragment instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectEngageClientRx(RegisterFragment instance,
      EngageClientRx engageClientRx) {
    instance.engageClientRx = engageClientRx;
  }

  public static void injectMediatorRestManager(RegisterFragment instance,
      MediatorRestManager mediatorRestManager) {
    instance.mediatorRestManager = mediatorRestManager;
  }

  public static void injectBookingRepository(RegisterFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(RegisterFragment instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectBookingModel(RegisterFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserProfileRepository(RegisterFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  /**
   * The qualifier marks which String binding feeds this member. At run time the method is a plain
   * assignment like the others.
   */
  @LanguageSettingsQualifier
  public static void injectLanguage(RegisterFragment instance, String language) {
    instance.language = language;
  }

  public static void injectApplicationContext(RegisterFragment instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
