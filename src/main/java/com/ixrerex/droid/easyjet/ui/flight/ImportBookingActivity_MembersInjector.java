/*
 * Sets the injected fields of an ImportBookingActivity from six providers. The constructor and
 * create only store the providers. injectMembers takes one get() from each and assigns the values:
 * superclass members first, then this class's own fields through the static inject methods. Those
 * public static methods assign the activity's package-visible fields directly, so each can also be
 * called alone to set one field without a provider.
 */
package com.ixrerex.droid.easyjet.ui.flight;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportBookingActivity_MembersInjector implements MembersInjector<ImportBookingActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<EJUserService> userServiceProvider;

    /**
     * Feeds the activity's own userService field, while userServiceProvider goes to the field set
     * through EasyjetBaseActivity's injector.
     */
    private final Provider<EJUserService> userServiceProvider2;

    private final Provider<BookingRepository> bookingRepositoryProvider;

    private final Provider<CheckInRepository> checkinRepositoryProvider;

    private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

    public ImportBookingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<EJUserService> userServiceProvider2,
            Provider<BookingRepository> bookingRepositoryProvider,
            Provider<CheckInRepository> checkinRepositoryProvider,
            Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userServiceProvider = userServiceProvider;
        this.userServiceProvider2 = userServiceProvider2;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.checkinRepositoryProvider = checkinRepositoryProvider;
        this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    }

    public static MembersInjector<ImportBookingActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EJUserService> userServiceProvider,
            Provider<EJUserService> userServiceProvider2,
            Provider<BookingRepository> bookingRepositoryProvider,
            Provider<CheckInRepository> checkinRepositoryProvider,
            Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
        return new ImportBookingActivity_MembersInjector(
                androidInjectorProvider,
                userServiceProvider,
                userServiceProvider2,
                bookingRepositoryProvider,
                checkinRepositoryProvider,
                accessibilityUtilsProvider);
    }

    @Override
    public void injectMembers(ImportBookingActivity instance) {
        // The Dagger android injector and the base class user service are set before this class's
        // fields, keeping superclass-first order.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        // Every field gets a fresh get() on each injectMembers call. The two user service
        // providers are called separately even though they share a type.
        injectUserService(instance, userServiceProvider2.get());
        injectBookingRepository(instance, bookingRepositoryProvider.get());
        injectCheckinRepository(instance, checkinRepositoryProvider.get());
        injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    }

    public static void injectUserService(ImportBookingActivity instance,
                                         EJUserService userService) {
        // Assigns directly, which works because the field is package-visible and this class is in
        // the same package.
        instance.userService = userService;
    }

    public static void injectBookingRepository(ImportBookingActivity instance,
                                               BookingRepository bookingRepository) {
        instance.bookingRepository = bookingRepository;
    }

    public static void injectCheckinRepository(ImportBookingActivity instance,
                                               CheckInRepository checkinRepository) {
        instance.checkinRepository = checkinRepository;
    }

    public static void injectAccessibilityUtils(ImportBookingActivity instance,
                                                EJAccessibilityUtils accessibilityUtils) {
        instance.accessibilityUtils = accessibilityUtils;
    }
}
