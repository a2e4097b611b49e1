/*
 * Builds a ReceiptInteractor by calling ReceiptProvider.provideInteractor with six dependencies.
 * The module and the six providers are fixed at construction. Each get call fetches one value from
 * every provider and then calls the module, so nothing is kept between calls. Repeated get calls
 * reach the module again, and through DaggerReceiptComponent's adapters they also call the six
 * AppComponent methods again.
 */
package garnofen.core.ui.modules.receipt.builder;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.db.Bookings;
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ReceiptProvider_ProvideInteractorFactory
    implements b_2<ReceiptInteractor> {
  private final ReceiptProvider module;

  private final Provider<Bookings> bookingsProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<Languages> languagesProvider;

  public ReceiptProvider_ProvideInteractorFactory(
      ReceiptProvider module,
      Provider<Bookings> bookingsProvider,
      Provider<RentalCore> rentalCoreProvider,
      Provider<Insurance> insuranceProvider,
      Provider<Transport> transportProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Languages> languagesProvider) {
    this.module = module;
    this.bookingsProvider = bookingsProvider;
    this.rentalCoreProvider = rentalCoreProvider;
    this.insuranceProvider = insuranceProvider;
    this.transportProvider = transportProvider;
    this.ctPassengerProvider = ctPassengerProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public ReceiptInteractor get() {
    // Java evaluates arguments left to right: bookings, rental core, insurance, transport,
    // passenger, then languages. If one provider throws, the ones before it have already been
    // asked and provideInteractor is not called.
    return d_2.a(
        module.provideInteractor(
            bookingsProvider.get(),
            rentalCoreProvider.get(),
            insuranceProvider.get(),
            transportProvider.get(),
            ctPassengerProvider.get(),
            languagesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor. DaggerReceiptComponent calls it with its six
   * AppComponent adapters, in this parameter order.
   */
  public static b_2<ReceiptInteractor> create(
      ReceiptProvider module,
      Provider<Bookings> bookingsProvider,
      Provider<RentalCore> rentalCoreProvider,
      Provider<Insurance> insuranceProvider,
      Provider<Transport> transportProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Languages> languagesProvider) {
    return new ReceiptProvider_ProvideInteractorFactory(
        module,
        bookingsProvider,
        rentalCoreProvider,
        insuranceProvider,
        transportProvider,
        ctPassengerProvider,
        languagesProvider);
  }
}
