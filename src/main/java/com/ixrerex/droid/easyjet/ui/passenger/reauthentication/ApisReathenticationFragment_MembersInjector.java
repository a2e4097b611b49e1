/*
 * Builds ApisReathenticationFragment's three injected members from three providers held in final
 * fields. Each injectMembers call takes one value from each provider. The first value goes through
 * DaggerFragment_MembersInjector, and the other two go through the static setters at the end of
 * the class, which assign the fragment's fields directly. The injector holds no other state, so
 * one instance can inject many fragments.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApisReathenticationFragment_MembersInjector implements MembersInjector<ApisReathenticationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs. Building the injector
   * therefore calls nothing on the providers.
   */
  public ApisReathenticationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static MembersInjector<ApisReathenticationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ApisReathenticationFragment_MembersInjector(androidInjectorProvider, userServiceProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(ApisReathenticationFragment instance) {
    // The order matches the other fragment injectors: injectAndroidInjector first, then
    // userService, then userProfileRepository. Keep injectAndroidInjector first when adding fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  /**
   * Takes the same EJUserService type that the passenger list and reset password injectors supply.
   * The field must stay non-private for this direct assignment to compile.
   */
  public static void injectUserService(ApisReathenticationFragment instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectUserProfileRepository(ApisReathenticationFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }
}
