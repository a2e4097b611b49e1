package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.session.SessionData;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Builds a RouterInterface from the module and eight providers. Nothing is cached here: every
 * get() resolves each provider again and asks the module for a fresh result.
 */
public final class RouterModule_ProvidesRouterInterfaceFactory implements d<RouterInterface> {
  private final RouterModule module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * typeProvider and payloadRequestStringProvider are both Provider<String>, so only argument
   * position tells them apart; swapping them still compiles but mixes up the values.
   */
  private final Provider<String> typeProvider;

  private final Provider<String> payloadRequestStringProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider;

  public RouterModule_ProvidesRouterInterfaceFactory(RouterModule module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider,
      Provider<String> payloadRequestStringProvider, Provider<SessionData> sessionDataProvider,
      Provider<Reporting> reportingProvider, Provider<Tagging> taggingProvider,
      Provider<Languages> languagesProvider,
      Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.typeProvider = typeProvider;
    this.payloadRequestStringProvider = payloadRequestStringProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.reportingProvider = reportingProvider;
    this.taggingProvider = taggingProvider;
    this.languagesProvider = languagesProvider;
    this.zeroExcessDialogHelperProvider = zeroExcessDialogHelperProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static RouterModule_ProvidesRouterInterfaceFactory create(RouterModule module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider,
      Provider<String> payloadRequestStringProvider, Provider<SessionData> sessionDataProvider,
      Provider<Reporting> reportingProvider, Provider<Tagging> taggingProvider,
      Provider<Languages> languagesProvider,
      Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    return new RouterModule_ProvidesRouterInterfaceFactory(module, garnofenActivityProvider,
        typeProvider, payloadRequestStringProvider, sessionDataProvider, reportingProvider,
        taggingProvider, languagesProvider, zeroExcessDialogHelperProvider);
  }

  /**
   * All inputs arrive resolved except payloadRequestStringProvider, which stays a Provider so the
   * module decides whether and when to read that string.
   */
  public static RouterInterface providesRouterInterface(RouterModule instance,
      GarnofenActivity garnofenActivity, String type,
      Provider<String> payloadRequestStringProvider, SessionData sessionData, Reporting reporting,
      Tagging tagging, Languages languages, ZeroExcessDialogHelper zeroExcessDialogHelper) {
    return i.f(instance.providesRouterInterface(garnofenActivity, type, payloadRequestStringProvider, sessionData, reporting, tagging, languages, zeroExcessDialogHelper));
  }

  @Override
  public RouterInterface get() {
    // The payload provider is handed over without calling get(); the other providers are resolved
    // on every call.
    return providesRouterInterface(module, garnofenActivityProvider.get(), typeProvider.get(), payloadRequestStringProvider, sessionDataProvider.get(), reportingProvider.get(), taggingProvider.get(), languagesProvider.get(), zeroExcessDialogHelperProvider.get());
  }
}
