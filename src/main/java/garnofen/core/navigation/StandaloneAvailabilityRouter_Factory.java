/*
 * Builds a StandaloneAvailabilityRouter from six stored Provider objects. The constructor or the
 * static create method keeps the providers. Each call to get asks every provider for a value, in
 * parameter order, and passes the results to newInstance, which calls the router's constructor.
 * Code that already holds the six values can call newInstance directly and skip the providers.
 */
package garnofen.core.navigation;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import wj.d;

public final class StandaloneAvailabilityRouter_Factory implements d<StandaloneAvailabilityRouter> {
  /**
   * The providers themselves are kept, not their values, so every get call queries them again.
   * Whether that yields fresh or shared objects depends on how each Provider was bound.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider;

  public StandaloneAvailabilityRouter_Factory(
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Reporting> reportingProvider,
      Provider<Tagging> taggingProvider,
      Provider<Languages> languagesProvider,
      Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.reportingProvider = reportingProvider;
    this.taggingProvider = taggingProvider;
    this.languagesProvider = languagesProvider;
    this.zeroExcessDialogHelperProvider = zeroExcessDialogHelperProvider;
  }

  @Override
  public StandaloneAvailabilityRouter get() {
    // Java evaluates these arguments left to right, so the activity provider is asked first and
    // the zero-excess helper provider last. A provider that throws ends the call before any router
    // is built.
    return newInstance(garnofenActivityProvider.get(), sessionDataProvider.get(), reportingProvider.get(), taggingProvider.get(), languagesProvider.get(), zeroExcessDialogHelperProvider.get());
  }

  public static StandaloneAvailabilityRouter_Factory create(
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Reporting> reportingProvider,
      Provider<Tagging> taggingProvider,
      Provider<Languages> languagesProvider,
      Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    return new StandaloneAvailabilityRouter_Factory(garnofenActivityProvider, sessionDataProvider, reportingProvider, taggingProvider, languagesProvider, zeroExcessDialogHelperProvider);
  }

  /**
   * Static, so code holding the six dependencies can build a router without first creating a
   * factory.
   */
  public static StandaloneAvailabilityRouter newInstance(GarnofenActivity garnofenActivity,
      SessionData sessionData, Reporting reporting, Tagging tagging, Languages languages,
      ZeroExcessDialogHelper zeroExcessDialogHelper) {
    return new StandaloneAvailabilityRouter(garnofenActivity, sessionData, reporting, tagging, languages, zeroExcessDialogHelper);
  }
}
