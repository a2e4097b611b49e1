package com.ixrerex.droid.easyjet.ui.user.password;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets three members in a fixed order: b_2.a with the androidInjector value, then userService,
 * then userProfileRepository. Each provider's get() is called once per injectMembers call.
 */
public final class ResetPasswordActivity_MembersInjector implements a_2<ResetPasswordActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static a_2<ResetPasswordActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, userServiceProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  /**
   * Static so another injector can set this field directly. There is no null check, so null is
   * stored as given.
   */
  public static void injectUserService(ResetPasswordActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectUserProfileRepository(ResetPasswordActivity instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }
}
