/*
 * Dagger injector for LoadingActivity that keeps two providers. Each injectMembers call takes one
 * value from each, setting the android injector on the DaggerAppCompatActivity base and then the
 * looknBookRepository field.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.loading;

import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LooknBookRepository> looknBookRepositoryProvider;

  public LoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LooknBookRepository> looknBookRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.looknBookRepositoryProvider = looknBookRepositoryProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LooknBookRepository> looknBookRepositoryProvider) {
    return new LoadingActivity_MembersInjector(
        androidInjectorProvider, looknBookRepositoryProvider);
  }

  /**
   * The base-class step comes first, so if the android injector's get() throws,
   * looknBookRepository is never assigned.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLooknBookRepository(instance, looknBookRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; reachable from here only because the field is
   * visible within this package.
   */
  public static void injectLooknBookRepository(LoadingActivity instance,
      LooknBookRepository looknBookRepository) {
    instance.looknBookRepository = looknBookRepository;
  }
}
