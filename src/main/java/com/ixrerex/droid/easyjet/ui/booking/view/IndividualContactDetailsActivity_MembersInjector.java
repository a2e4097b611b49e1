package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Three separate EJUserService providers feed three injection points: the base activity, the
 * booking activity and this activity's own userService field. Each is requested separately on
 * every injection.
 */
public final class IndividualContactDetailsActivity_MembersInjector implements a_2<IndividualContactDetailsActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> bookingUserServiceProvider;

  private final Provider<EJUserService> individualUserServiceProvider;

  public IndividualContactDetailsActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> bookingUserServiceProvider,
      Provider<EJUserService> individualUserServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingUserServiceProvider = bookingUserServiceProvider;
    this.individualUserServiceProvider = individualUserServiceProvider;
  }

  public static a_2<IndividualContactDetailsActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> bookingUserServiceProvider,
      Provider<EJUserService> individualUserServiceProvider) {
    return new IndividualContactDetailsActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, bookingUserServiceProvider, individualUserServiceProvider);
  }

  @Override
  public void injectMembers(IndividualContactDetailsActivity instance) {
    // Follows the same order as the class hierarchy. The base-activity service and booking model
    // are set before this activity's own user service, which is assigned last.
    b_2.a(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, bookingUserServiceProvider.get());
    injectUserService(instance, individualUserServiceProvider.get());
  }

  /**
   * Writes only IndividualContactDetailsActivity.userService. The user services of the other
   * hierarchy levels are set by their own injectors above.
   */
  public static void injectUserService(IndividualContactDetailsActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }
}
