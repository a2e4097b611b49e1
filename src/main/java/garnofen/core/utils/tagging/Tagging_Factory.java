/*
 * Dagger factory that builds Tagging from providers for Reporting, TaggingInteractor and the
 * environment name.
 */
package garnofen.core.utils.tagging;

import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Tagging_Factory implements Factory {
  private final Provider<Reporting> reportingProvider;

  private final Provider<TaggingInteractor> interactorProvider;

  private final Provider<String> environmentProvider;

  public Tagging_Factory(Provider<Reporting> reportingProvider,
      Provider<TaggingInteractor> interactorProvider, Provider<String> environmentProvider) {
    this.reportingProvider = reportingProvider;
    this.interactorProvider = interactorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Tagging get() {
    // Each get creates a new Tagging with its own tag counter starting at zero, and reads the
    // environment again to decide whether it records anything.
    return newInstance(reportingProvider.get(), interactorProvider.get(), environmentProvider.get());
  }

  public static Tagging_Factory create(Provider<Reporting> reportingProvider,
      Provider<TaggingInteractor> interactorProvider, Provider<String> environmentProvider) {
    // create only wraps the three providers; their values are pulled only in get.
    return new Tagging_Factory(reportingProvider, interactorProvider, environmentProvider);
  }

  public static Tagging newInstance(Reporting reporting, TaggingInteractor taggingInteractor,
      String implementationEnvironment) {
    return new Tagging(reporting, taggingInteractor, implementationEnvironment);
  }
}
