/*
 * Supplies ReturnAvailabilityActivity's injected fields for Dagger. It keeps one Provider per
 * dependency, and create is a static factory over the constructor. injectMembers takes a value
 * from each provider and passes it to the static injector of the class that declares the field.
 * Two EJUserService providers are held because EasyjetBaseActivity and BookingActivity each
 * declare their own user service field, and each field is filled from its own provider.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReturnAvailabilityActivity_MembersInjector
        implements MembersInjector<ReturnAvailabilityActivity> {
    /**
     * Feeds the DaggerAppCompatActivity android injector, which is set before any app-specific
     * field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<EJUserService> userServiceProvider;

    private final Provider<BookingModel> bookingModelProvider;

    /**
     * Has the same type as userServiceProvider but fills BookingActivity's field rather than
     * EasyjetBaseActivity's.
     */
    private final Provider<EJUserService> userServiceProvider2;

    private final Provider<BookingRepository> bookingRepositoryProvider;

    private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

    /**
     * Only stores the providers and calls get on none of them, so no dependency is obtained until
     * injectMembers runs.
     */
    public ReturnAvailabilityActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<BookingModel> bookingModelProvider,
            Provider<EJUserService> userServiceProvider2,
            Provider<BookingRepository> bookingRepositoryProvider,
            Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userServiceProvider = userServiceProvider;
        this.bookingModelProvider = bookingModelProvider;
        this.userServiceProvider2 = userServiceProvider2;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    }

    /**
     * Takes arguments in the same order as the constructor. The order matters because the two
     * EJUserService providers share a type, so swapping them would still compile but would fill
     * the wrong fields.
     */
    public static MembersInjector<ReturnAvailabilityActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<BookingModel> bookingModelProvider,
            Provider<EJUserService> userServiceProvider2,
            Provider<BookingRepository> bookingRepositoryProvider,
            Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
        return new ReturnAvailabilityActivity_MembersInjector(
                androidInjectorProvider,
                userServiceProvider,
                bookingModelProvider,
                userServiceProvider2,
                bookingRepositoryProvider,
                changeBookingRepositoryProvider);
    }

    /**
     * Calls get on every provider on each injection, so how often an instance is shared depends on
     * how each binding is scoped.
     */
    @Override
    public void injectMembers(ReturnAvailabilityActivity instance) {
        // The Android injector field is set first, followed by the EasyjetBaseActivity,
        // BookingActivity and AbstractAvailabilityActivity fields, going from base to subclass.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector.injectUserService(
                instance, userServiceProvider.get());
        com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector.injectBookingModel(
                instance, bookingModelProvider.get());
        // The second user service provider is used here, separate from the one used for
        // EasyjetBaseActivity.
        com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector.injectUserService(
                instance, userServiceProvider2.get());
        AbstractAvailabilityActivity_MembersInjector.injectBookingRepository(
                instance, bookingRepositoryProvider.get());
        AbstractAvailabilityActivity_MembersInjector.injectChangeBookingRepository(
                instance, changeBookingRepositoryProvider.get());
    }
}
