/*
 * Fills IndividualContactDetailsActivity's injected members across its class layers. The support
 * activity base gets the dispatching Android injector. The base activity and the booking activity
 * each get their own user service, along with the booking model, and the activity itself gets a
 * third user service. Three separate EJUserService providers feed these three injection points,
 * and each injectMembers call resolves all five providers from the outermost superclass down.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndividualContactDetailsActivity_MembersInjector implements MembersInjector<IndividualContactDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> bookingUserServiceProvider;

  /**
   * The third EJUserService provider; it feeds only this class's own field and need not give the
   * same object as the other two.
   */
  private final Provider<EJUserService> individualUserServiceProvider;

  public IndividualContactDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

  public static MembersInjector<IndividualContactDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> bookingUserServiceProvider,
      Provider<EJUserService> individualUserServiceProvider) {
    return new IndividualContactDetailsActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, bookingUserServiceProvider, individualUserServiceProvider);
  }

  @Override
  public void injectMembers(IndividualContactDetailsActivity instance) {
    // Order matters for overlapping names: the inherited fields are set first, and the activity's
    // own userService is assigned last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, bookingUserServiceProvider.get());
    injectUserService(instance, individualUserServiceProvider.get());
  }

  /**
   * Static so a user service can be set on the activity directly; it only assigns the field and
   * does nothing with the superclasses' fields.
   */
  public static void injectUserService(IndividualContactDetailsActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }
}
