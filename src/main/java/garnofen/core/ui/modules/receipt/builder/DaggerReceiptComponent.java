/*
 * Wires the receipt screen's objects from two inputs, a ReceiptProvider and an AppComponent, both
 * of which must be set on the Builder before build. The constructor runs initialize once, which
 * creates the providers in dependency order: context, then view from context, then six adapters
 * over AppComponent, then the interactor from those, then the router adapter, then the presenter
 * from view, interactor and router. The members injector for ReceiptModule comes last. Calling
 * inject afterwards only delegates to that injector, which pulls presenter and view through these
 * providers. Each nested adapter turns one AppComponent method into a Provider by calling that
 * method on every get.
 */
package garnofen.core.ui.modules.receipt.builder;

import android.content.Context;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.db.Bookings;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.receipt.ReceiptModule;
import garnofen.core.ui.modules.receipt.ReceiptModule_MembersInjector;
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor;
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface;
import garnofen.core.ui.modules.receipt.view.ReceiptView;
import garnofen.core.utils.Languages;

import gd.a_2;

import ge.d_2;

import javax.inject.Provider;

public final class DaggerReceiptComponent implements ReceiptComponent {
  private Provider<Context> provideContextProvider;

  /**
   * Assigned last in initialize, because it needs the presenter and view providers to exist
   * already.
   */
  private a_2<ReceiptModule> receiptModuleMembersInjector;

  private Provider<ReceiptView> provideViewProvider;

  private Provider<Bookings> bookingsProvider;

  private Provider<RentalCore> rentalCoreProvider;

  private Provider<Insurance> insuranceProvider;

  private Provider<Transport> transportProvider;

  private Provider<CTPassenger> passengerProvider;

  private Provider<Languages> languagesProvider;

  private Provider<ReceiptInteractor> provideInteractorProvider;

  private Provider<ReceiptRouterInterface> receiptRouterProvider;

  private Provider<ReceiptPresenterInterface> providePresenterProvider;

  private DaggerReceiptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before a factory that takes it is built. The
   * factories receive the provider objects themselves, and a field read while still null would
   * hand them null.
   */
  private void initialize(final Builder builder) {

    // Every ReceiptProvider factory wraps builder.receiptProvider, and build has already rejected
    // a null value for it.
    this.provideContextProvider =
        ge.a_2.a(ReceiptProvider_ProvideContextFactory.create(builder.receiptProvider));

    this.provideViewProvider =
        ge.a_2.a(
            ReceiptProvider_ProvideViewFactory.create(
                builder.receiptProvider, provideContextProvider));

    // These adapters only store appComponent. No AppComponent method runs until one of their get
    // calls, so initialize itself calls nothing on it.
    this.bookingsProvider =
        new garnofen_core_di_AppComponent_bookings(builder.appComponent);

    this.rentalCoreProvider =
        new garnofen_core_di_AppComponent_rentalCore(builder.appComponent);

    this.insuranceProvider =
        new garnofen_core_di_AppComponent_insurance(builder.appComponent);

    this.transportProvider =
        new garnofen_core_di_AppComponent_transport(builder.appComponent);

    this.passengerProvider =
        new garnofen_core_di_AppComponent_passenger(builder.appComponent);

    this.languagesProvider =
        new garnofen_core_di_AppComponent_languages(builder.appComponent);

    // The six providers are passed in the same order as the factory's create parameters: bookings,
    // rental core, insurance, transport, passenger, languages.
    this.provideInteractorProvider =
        ge.a_2.a(
            ReceiptProvider_ProvideInteractorFactory.create(
                builder.receiptProvider,
                bookingsProvider,
                rentalCoreProvider,
                insuranceProvider,
                transportProvider,
                passengerProvider,
                languagesProvider));

    // The router comes straight from AppComponent, not from ReceiptProvider, and is only needed by
    // the presenter below.
    this.receiptRouterProvider =
        new garnofen_core_di_AppComponent_receiptRouter(builder.appComponent);

    this.providePresenterProvider =
        ge.a_2.a(
            ReceiptProvider_ProvidePresenterFactory.create(
                builder.receiptProvider,
                provideViewProvider,
                provideInteractorProvider,
                receiptRouterProvider));

    // The same provideViewProvider object goes both to the presenter factory and to this injector.
    this.receiptModuleMembersInjector =
        ReceiptModule_MembersInjector.create(providePresenterProvider, provideViewProvider);
  }

  /**
   * Each call runs injectMembers again, reading presenter and view afresh from their providers.
   */
  @Override
  public void inject(ReceiptModule receiptModule) {
    receiptModuleMembersInjector.injectMembers(receiptModule);
  }

  /**
   * Collects the two required inputs. The setters return the builder so they can be chained in any
   * order, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ReceiptProvider receiptProvider;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both receiptProvider and appComponent are required. A missing one throws
     * IllegalStateException naming its class, for example "garnofen.core.di.AppComponent must be
     * set".
     */
    public ReceiptComponent build() {
      // receiptProvider is checked first, so when both inputs are missing the message names
      // ReceiptProvider.
      if (receiptProvider == null) {
        throw new IllegalStateException(
            ReceiptProvider.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptComponent(this);
    }

    public Builder receiptProvider(ReceiptProvider receiptProvider) {
      this.receiptProvider = d_2.a(receiptProvider);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = d_2.a(appComponent);
      return this;
    }
  }

  private static class garnofen_core_di_AppComponent_bookings
      implements Provider<Bookings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_bookings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Bookings get() {
      return d_2.a(
          appComponent.bookings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the bookings adapter, calling rentalCore on each get.
   */
  private static class garnofen_core_di_AppComponent_rentalCore
      implements Provider<RentalCore> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_rentalCore(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalCore get() {
      return d_2.a(
          appComponent.rentalCore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, calling insurance on each get.
   */
  private static class garnofen_core_di_AppComponent_insurance
      implements Provider<Insurance> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_insurance(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Insurance get() {
      return d_2.a(
          appComponent.insurance(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, calling transport on each get.
   */
  private static class garnofen_core_di_AppComponent_transport
      implements Provider<Transport> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_transport(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Transport get() {
      return d_2.a(
          appComponent.transport(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, calling passenger on each get; the result feeds the interactor factory.
   */
  private static class garnofen_core_di_AppComponent_passenger
      implements Provider<CTPassenger> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_passenger(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTPassenger get() {
      return d_2.a(
          appComponent.passenger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, calling languages on each get; the result also feeds the interactor factory.
   */
  private static class garnofen_core_di_AppComponent_languages
      implements Provider<Languages> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return d_2.a(
          appComponent.languages(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, calling receiptRouter on each get; the result feeds only the presenter factory.
   */
  private static class garnofen_core_di_AppComponent_receiptRouter
      implements Provider<ReceiptRouterInterface> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_receiptRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptRouterInterface get() {
      return d_2.a(
          appComponent.receiptRouter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
