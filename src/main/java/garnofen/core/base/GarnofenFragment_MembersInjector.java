/*
 * Fills the tagging, reporting and engine-type fields of a GarnofenFragment from three providers.
 * injectMembers fetches each value once and writes it through the static inject methods. Those
 * methods assign the fields directly, so the fields must be visible from this package.
 */
package garnofen.core.base;

import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class GarnofenFragment_MembersInjector implements MembersInjector {
  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<String> engineTypeProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a GarnofenFragment fails here with a ClassCastException.
    injectMembers((GarnofenFragment) instance);
  }

  /**
   * The order is tagging, then reporting, then engine type; if a provider throws, the fields after
   * it keep their previous values.
   */
  public void injectMembers(GarnofenFragment instance) {
    injectTagging(instance, taggingProvider.get());
    injectReporting(instance, reportingProvider.get());
    injectEngineType(instance, engineTypeProvider.get());
  }

  public GarnofenFragment_MembersInjector(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider, Provider<String> engineTypeProvider) {
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
    this.engineTypeProvider = engineTypeProvider;
  }

  public static MembersInjector create(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider, Provider<String> engineTypeProvider) {
    return new GarnofenFragment_MembersInjector(taggingProvider, reportingProvider, engineTypeProvider);
  }

  /**
   * The qualifier separates this String from other String bindings; the value written is whatever
   * engineTypeProvider returns.
   */
  @Named("EngineType")
  public static void injectEngineType(GarnofenFragment instance, String engineType) {
    instance.engineType = engineType;
  }

  public static void injectReporting(GarnofenFragment instance, Reporting reporting) {
    instance.reporting = reporting;
  }

  public static void injectTagging(GarnofenFragment instance, Tagging tagging) {
    instance.tagging = tagging;
  }
}
