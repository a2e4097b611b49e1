/*
 * Supplies a SignInFragment with the Android injector and six collaborators: mediator manager,
 * booking and change-booking repositories, Engage client, user service and user profile
 * repository. Providers are held from construction, and each injectMembers call takes one value
 * from each of them in a fixed order. The inherited injector goes to the DaggerFragment base
 * injector, and the rest go to static setters that write the fragment's fields directly. Compared
 * with the RegisterFragment injector, no booking model, language or context is set.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.signin;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * Feeds the injector inherited from DaggerFragment. It is read before any of the fragment's own
   * fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MediatorRestManager> mediatorRestManagerProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Stores the seven providers without checking them. The parameter order is the one create and
   * injectMembers follow.
   */
  public SignInFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mediatorRestManagerProvider = mediatorRestManagerProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor.
   */
  public static MembersInjector<SignInFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new SignInFragment_MembersInjector(androidInjectorProvider, mediatorRestManagerProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, engageClientRxProvider, userServiceProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Base-class injection comes first, so the inherited injector is in place before any
    // SignInFragment field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each line below asks its provider once per call and assigns the value as it is. If a get
    // throws, the fields above it stay set and the later ones keep their old values.
    injectMediatorRestManager(instance, mediatorRestManagerProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectEngageClientRx(instance, engageClientRxProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // The last field written. Once this returns, all six fields hold the values from this call.
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  /**
   * Public static setters let other injectors set a single field. The fields they write must not
   * be private, because they are accessed directly from this class.
   */
  public static void injectMediatorRestManager(SignInFragment instance,
      MediatorRestManager mediatorRestManager) {
    instance.mediatorRestManager = mediatorRestManager;
  }

  public static void injectBookingRepository(SignInFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(SignInFragment instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectEngageClientRx(SignInFragment instance,
      EngageClientRx engageClientRx) {
    instance.engageClientRx = engageClientRx;
  }

  /**
   * Same pattern as the other setters: one direct assignment, with no check on the value.
   */
  public static void injectUserService(SignInFragment instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectUserProfileRepository(SignInFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }
}
