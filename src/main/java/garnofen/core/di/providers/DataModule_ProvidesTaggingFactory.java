/*
 * Builds a Tagging from the held DataModule with a Reporting and a TaggingInteractorInterface,
 * each fetched from its provider on every get call. The module's result is returned after i.f.
 */
package garnofen.core.di.providers;

import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;
import garnofen.core.utils.tagging.TaggingInteractorInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class DataModule_ProvidesTaggingFactory implements d<Tagging> {
  private final DataModule module;

  private final Provider<Reporting> reportingProvider;

  private final Provider<TaggingInteractorInterface> interactorProvider;

  public DataModule_ProvidesTaggingFactory(DataModule module,
      Provider<Reporting> reportingProvider,
      Provider<TaggingInteractorInterface> interactorProvider) {
    this.module = module;
    this.reportingProvider = reportingProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Tagging get() {
    // reporting is fetched before interactor. Both are resolved here rather than passed as
    // providers, so the module receives ready values.
    return providesTagging(module, reportingProvider.get(), interactorProvider.get());
  }

  public static DataModule_ProvidesTaggingFactory create(DataModule module,
      Provider<Reporting> reportingProvider,
      Provider<TaggingInteractorInterface> interactorProvider) {
    return new DataModule_ProvidesTaggingFactory(module, reportingProvider, interactorProvider);
  }

  /**
   * get delegates to this static method, which can also be called with a Reporting and an
   * interactor already in hand, bypassing the providers.
   */
  public static Tagging providesTagging(DataModule instance, Reporting reporting,
      TaggingInteractorInterface interactor) {
    return i.f(instance.providesTagging(reporting, interactor));
  }
}
