/*
 * Supplies BookingsRepository instances for injection, building each one from a BookingDao taken
 * from the held provider at the moment it is requested.
 */
package garnofen.core.ui.modules.bookingConfirmation.repository;

import garnofen.core.data.dao.BookingDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingsRepository_Factory implements Factory<BookingsRepository> {
    private final Provider<BookingDao> daoProvider;

    public BookingsRepository_Factory(Provider<BookingDao> provider) {
        this.daoProvider = provider;
    }

    public static BookingsRepository_Factory create(Provider<BookingDao> provider) {
        return new BookingsRepository_Factory(provider);
    }

    public static BookingsRepository newInstance(BookingDao bookingDao) {
        return new BookingsRepository(bookingDao);
    }

    @Override // javax.inject.Provider
    public BookingsRepository get() {
        // A new repository is built on every get call, and the dao provider is queried each time,
        // so whether repositories share a dao depends on how that provider is scoped.
        return newInstance(this.daoProvider.get());
    }
}
