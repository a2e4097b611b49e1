/*
 * Fills the injected members of a ShareActivity from four providers. The constructor and create
 * only store the providers. Each injectMembers call takes one get() from every provider and passes
 * the value to the member injector of the class that owns the field, running from the Dagger base
 * activity through EasyjetBaseActivity to BookingActivity.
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

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<EJUserService> userServiceProvider;

    private final Provider<BookingModel> bookingModelProvider;

    /**
     * A second EJUserService provider, used for the field set through BookingActivity's injector
     * rather than the one set through EasyjetBaseActivity's.
     */
    private final Provider<EJUserService> userServiceProvider2;

    public ShareActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<BookingModel> bookingModelProvider,
            Provider<EJUserService> userServiceProvider2) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userServiceProvider = userServiceProvider;
        this.bookingModelProvider = bookingModelProvider;
        this.userServiceProvider2 = userServiceProvider2;
    }

    public static MembersInjector<ShareActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<BookingModel> bookingModelProvider,
            Provider<EJUserService> userServiceProvider2) {
        return new ShareActivity_MembersInjector(
                androidInjectorProvider,
                userServiceProvider,
                bookingModelProvider,
                userServiceProvider2);
    }

    @Override
    public void injectMembers(ShareActivity instance) {
        // Superclass members are set first, so the android injector and the base user service are
        // in place before the BookingActivity members.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
        // Both user service providers are called, so each injection makes two separate get() calls
        // for EJUserService. Whether they return the same instance depends on their bindings.
        BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
    }
}
