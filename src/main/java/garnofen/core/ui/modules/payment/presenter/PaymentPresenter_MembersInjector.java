/*
 * Fills the dependency fields of an already-built PaymentPresenter from nineteen javax.inject
 * providers. The providers are handed in once, through the constructor or the static create
 * factory, and kept in final fields. Each later call to injectMembers asks every provider for a
 * value with get() and writes it straight into the matching presenter field. The presenter
 * therefore has to be constructed first and injected before any code reads those fields. A second
 * call repeats all nineteen get() calls and overwrites every field with whatever the providers
 * return then.
 */
package garnofen.core.ui.modules.payment.presenter;

import garnofen.api.local.LocalData;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryModule;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import gd.MemberInjector;

import javax.inject.Provider;

/**
 * The providers are the only state, and they never change after construction, so one injector can
 * fill any number of presenter instances.
 */
public final class PaymentPresenter_MembersInjector implements MemberInjector<PaymentPresenter> {
  private final Provider<PaymentInteractorInterface> paymentInteractorProvider;

  private final Provider<PaymentRouterInterface> routerInterfaceProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * The type here is LocalData, but it lands in the presenter field named countries; go by the
   * type when rewiring.
   */
  private final Provider<LocalData> countriesProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<PaymentSummaryModule> paymeSummaryModuleProvider;

  /**
   * Three String providers and three Boolean providers are told apart only by the argument
   * position they arrive in, so swapping two of them in a call still compiles but silently mixes
   * the values.
   */
  private final Provider<String> loyaltyProgramIdProvider;

  private final Provider<Boolean> nativePaymentProvider;

  private final Provider<String> environmentProvider;

  private final Provider<String> loyaltyMembershipIDProvider;

  private final Provider<Boolean> loyaltyEnabledProvider;

  private final Provider<Boolean> flightNumberRequiredProvider;

  /**
   * Arguments are stored without null checks, so a null provider is only noticed when
   * injectMembers calls get() on it and throws NullPointerException.
   */
  public PaymentPresenter_MembersInjector(Provider<PaymentInteractorInterface> paymentInteractorProvider, Provider<PaymentRouterInterface> routerInterfaceProvider, Provider<Insurance> insuranceProvider, Provider<Transport> transportProvider, Provider<CTPassenger> ctPassengerProvider, Provider<RentalCore> coreProvider, Provider<Settings> settingsProvider, Provider<Tagging> taggingProvider, Provider<Languages> languagesProvider, Provider<LocalData> countriesProvider, Provider<Engine> engineProvider, Provider<Reporting> reportingProvider, Provider<PaymentSummaryModule> paymeSummaryModuleProvider, Provider<String> loyaltyProgramIdProvider, Provider<Boolean> nativePaymentProvider, Provider<String> environmentProvider, Provider<String> loyaltyMembershipIDProvider, Provider<Boolean> loyaltyEnabledProvider, Provider<Boolean> flightNumberRequiredProvider) {
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.routerInterfaceProvider = routerInterfaceProvider;
    this.insuranceProvider = insuranceProvider;
    this.transportProvider = transportProvider;
    this.ctPassengerProvider = ctPassengerProvider;
    this.coreProvider = coreProvider;
    this.settingsProvider = settingsProvider;
    this.taggingProvider = taggingProvider;
    this.languagesProvider = languagesProvider;
    this.countriesProvider = countriesProvider;
    this.engineProvider = engineProvider;
    this.reportingProvider = reportingProvider;
    this.paymeSummaryModuleProvider = paymeSummaryModuleProvider;
    this.loyaltyProgramIdProvider = loyaltyProgramIdProvider;
    this.nativePaymentProvider = nativePaymentProvider;
    this.environmentProvider = environmentProvider;
    this.loyaltyMembershipIDProvider = loyaltyMembershipIDProvider;
    this.loyaltyEnabledProvider = loyaltyEnabledProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
  }

  /**
   * Returns the injector through its MemberInjector interface and passes the arguments on in the
   * same order, so callers must keep the parameter order of the constructor.
   */
  public static MemberInjector<PaymentPresenter> create(
      Provider<PaymentInteractorInterface> paymentInteractorProvider,
      Provider<PaymentRouterInterface> routerInterfaceProvider, Provider<Insurance> insuranceProvider, Provider<Transport> transportProvider, Provider<CTPassenger> ctPassengerProvider, Provider<RentalCore> coreProvider, Provider<Settings> settingsProvider, Provider<Tagging> taggingProvider, Provider<Languages> languagesProvider, Provider<LocalData> countriesProvider, Provider<Engine> engineProvider, Provider<Reporting> reportingProvider, Provider<PaymentSummaryModule> paymeSummaryModuleProvider, Provider<String> loyaltyProgramIdProvider, Provider<Boolean> nativePaymentProvider, Provider<String> environmentProvider, Provider<String> loyaltyMembershipIDProvider, Provider<Boolean> loyaltyEnabledProvider, Provider<Boolean> flightNumberRequiredProvider) {
    return new PaymentPresenter_MembersInjector(paymentInteractorProvider, routerInterfaceProvider, insuranceProvider, transportProvider, ctPassengerProvider, coreProvider, settingsProvider, taggingProvider, languagesProvider, countriesProvider, engineProvider, reportingProvider, paymeSummaryModuleProvider, loyaltyProgramIdProvider, nativePaymentProvider, environmentProvider, loyaltyMembershipIDProvider, loyaltyEnabledProvider, flightNumberRequiredProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // The instance is rejected before any provider is called, so a null argument leaves no
    // provider side effects behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every get() runs exactly once per call, in this fixed order. If one provider throws, the
    // fields above it are already set and the ones below keep their earlier values.
    instance.paymentInteractor = paymentInteractorProvider.get();
    instance.routerInterface = routerInterfaceProvider.get();
    instance.insurance = insuranceProvider.get();
    instance.transport = transportProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
    instance.core = coreProvider.get();
    instance.settings = settingsProvider.get();
    instance.tagging = taggingProvider.get();
    instance.languages = languagesProvider.get();
    instance.countries = countriesProvider.get();
    instance.engine = engineProvider.get();
    instance.reporting = reportingProvider.get();
    // The presenter field keeps the name paymeSummaryModule as it stands, so a rename has to
    // change both sides.
    instance.paymeSummaryModule = paymeSummaryModuleProvider.get();
    instance.loyaltyProgramId = loyaltyProgramIdProvider.get();
    // The Boolean values are copied as the providers return them, with no default applied here.
    instance.nativePayment = nativePaymentProvider.get();
    instance.environment = environmentProvider.get();
    instance.loyaltyMembershipID = loyaltyMembershipIDProvider.get();
    instance.loyaltyEnabled = loyaltyEnabledProvider.get();
    instance.flightNumberRequired = flightNumberRequiredProvider.get();
  }
}
