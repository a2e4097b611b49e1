/*
 * Stores three providers at construction and uses them only in injectMembers. The user service and
 * the profile repository are written into ResetPasswordActivity through the static setters
 * declared here, while the first value goes through the activity-level setter from
 * DaggerAppCompatActivity_MembersInjector.
 */
package com.ixrerex.droid.easyjet.ui.user.password;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets three members in a fixed order: DaggerAppCompatActivity_MembersInjector.injectAndroidInjector
 * with the androidInjector value, then userService, then userProfileRepository. Each provider's
 * get() is called once per injectMembers call.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * No null checks are made. A null provider is only noticed when injectMembers calls get() on it,
   * after any earlier members have been set.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, userServiceProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  /**
   * Writes the activity's ejUserService field, so the method name and the field name differ.
   * Renaming one does not rename the other, and the field must stay non-private for this
   * assignment to compile.
   */
  public static void injectUserService(ResetPasswordActivity instance, EJUserService userService) {
    instance.ejUserService = userService;
  }

  /**
   * Assigns without any check, so a null returned by the provider is stored as is.
   */
  public static void injectUserProfileRepository(ResetPasswordActivity instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }
}
