/*
 * Fills the injectable members of a BoardingPassInfoActivity by delegating to three other
 * injectors: the dagger-android one, EasyjetBaseActivity's and BookingActivity's. Each provider is
 * held in a field and resolved on every injectMembers call. Whether the instances passed in are
 * shared depends on how the component scopes them.
 */
package com.ixrerex.droid.easyjet.ui;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BoardingPassInfoActivity_MembersInjector implements MembersInjector<BoardingPassInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * A second EJUserService source, used for the field set through BookingActivity's injector. It
   * is separate from the one used for EasyjetBaseActivity.
   */
  private final Provider<EJUserService> userServiceProvider2;

  public BoardingPassInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
  }

  public static MembersInjector<BoardingPassInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2) {
    return new BoardingPassInfoActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2);
  }

  @Override
  public void injectMembers(BoardingPassInfoActivity instance) {
    // Injection runs from the dagger-android injector, through EasyjetBaseActivity, to
    // BookingActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    // userServiceProvider2 supplies BookingActivity's userService. Both EJUserService providers
    // are called, one for each injector.
    BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
  }
}
