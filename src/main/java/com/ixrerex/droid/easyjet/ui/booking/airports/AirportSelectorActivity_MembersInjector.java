/*
 * Dagger members injector for AirportSelectorActivity. Each injectMembers call first sets the
 * Android injector through the superclass's injector. It then assigns the booking repository
 * field. Both values are fetched from their providers on every injection.
 */
package com.ixrerex.droid.easyjet.ui.booking.airports;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AirportSelectorActivity_MembersInjector implements MembersInjector<AirportSelectorActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public AirportSelectorActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<BookingRepository> bookingRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    /**
     * Factory used by the component. It only stores the two providers.
     */
    public static MembersInjector<AirportSelectorActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<BookingRepository> bookingRepositoryProvider) {
        return new AirportSelectorActivity_MembersInjector(androidInjectorProvider, bookingRepositoryProvider);
    }

    @Override
    public void injectMembers(AirportSelectorActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectBookingRepository(instance, bookingRepositoryProvider.get());
    }

    /**
     * Static so other generated code can set the field without an injector instance. It writes the
     * field directly, so the field cannot be private.
     */
    public static void injectBookingRepository(AirportSelectorActivity instance,
            BookingRepository bookingRepository) {
        instance.bookingRepository = bookingRepository;
    }
}
