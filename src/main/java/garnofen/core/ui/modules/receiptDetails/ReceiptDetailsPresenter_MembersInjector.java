/*
 * Fills five fields of an existing ReceiptDetailsPresenter from Providers handed to the
 * constructor or to the static create factory, which forwards them in the same order: the booking
 * interactor, Languages, CTPassenger, RentalCore and Transport. The providers are stored once and
 * queried again on every injectMembers call, so one injector can serve many presenters. The
 * presenter's fields stay unset until injectMembers has run on it.
 */
package garnofen.core.ui.modules.receiptDetails;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.bookings.detail.BookingDetailInteractorInterface;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailsPresenter_MembersInjector
    implements MembersInjector<ReceiptDetailsPresenter> {
  private final Provider<BookingDetailInteractorInterface> bookingInteractorProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<Transport> transportProvider;

  public ReceiptDetailsPresenter_MembersInjector(
      Provider<BookingDetailInteractorInterface> bookingInteractorProvider,
      Provider<Languages> languagesProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider) {
    this.bookingInteractorProvider = bookingInteractorProvider;
    this.languagesProvider = languagesProvider;
    this.ctPassengerProvider = ctPassengerProvider;
    this.coreProvider = coreProvider;
    this.transportProvider = transportProvider;
  }

  public static MembersInjector<ReceiptDetailsPresenter> create(
      Provider<BookingDetailInteractorInterface> bookingInteractorProvider,
      Provider<Languages> languagesProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider) {
    return new ReceiptDetailsPresenter_MembersInjector(bookingInteractorProvider,
        languagesProvider, ctPassengerProvider, coreProvider, transportProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailsPresenter instance) {
    // The null check comes first, so a null target throws before any provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes the result of its own get() call, in this order. If one provider throws,
    // the fields assigned before it keep their new values and the later ones are left untouched.
    instance.bookingInteractor = bookingInteractorProvider.get();
    instance.languages = languagesProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
    instance.core = coreProvider.get();
    instance.transport = transportProvider.get();
  }
}
