/*
 * Fills the five dependency fields of a BookingDetailInteractor: bookings, transport, insurance,
 * ctPassenger and core. The constructor and create only store the providers. Nothing is fetched
 * until injectMembers, which calls each provider's get once per injection. Each call to
 * injectMembers may therefore hand the interactor new or shared values, depending on how each
 * provider is bound.
 */
package garnofen.core.ui.modules.bookings.detail;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.db.Bookings;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailInteractor_MembersInjector implements MembersInjector<BookingDetailInteractor> {
    private final Provider<Bookings> bookingsProvider;
    private final Provider<Transport> transportProvider;
    private final Provider<Insurance> insuranceProvider;
    private final Provider<CTPassenger> ctPassengerProvider;
    private final Provider<RentalCore> coreProvider;

    public BookingDetailInteractor_MembersInjector(Provider<Bookings> bookingsProvider, Provider<Transport> transportProvider, Provider<Insurance> insuranceProvider, Provider<CTPassenger> ctPassengerProvider, Provider<RentalCore> coreProvider) {
        this.bookingsProvider = bookingsProvider;
        this.transportProvider = transportProvider;
        this.insuranceProvider = insuranceProvider;
        this.ctPassengerProvider = ctPassengerProvider;
        this.coreProvider = coreProvider;
    }

    /**
     * Gives the same result as calling the constructor, but returns the object typed only as the
     * MembersInjector interface.
     */
    public static MembersInjector<BookingDetailInteractor> create(Provider<Bookings> bookingsProvider, Provider<Transport> transportProvider, Provider<Insurance> insuranceProvider, Provider<CTPassenger> ctPassengerProvider, Provider<RentalCore> coreProvider) {
        return new BookingDetailInteractor_MembersInjector(bookingsProvider, transportProvider, insuranceProvider, ctPassengerProvider, coreProvider);
    }

    @Override
    public void injectMembers(BookingDetailInteractor instance) {
        // Null is rejected before any provider is called, so a null instance triggers no provider
        // lookups.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order. If a provider's get throws, the fields already assigned
        // keep their new values and the remaining ones keep what they held before.
        instance.bookings = bookingsProvider.get();
        instance.transport = transportProvider.get();
        instance.insurance = insuranceProvider.get();
        instance.ctPassenger = ctPassengerProvider.get();
        instance.core = coreProvider.get();
    }
}
