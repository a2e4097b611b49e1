/*
 * Assigns six package-visible fields of a VehicleSummaryPresenter from Providers handed to the
 * constructor or to the static create factory. The injector keeps only the providers. Each
 * injectMembers call pulls a fresh value from every provider at that moment and writes it into the
 * target.
 */
package garnofen.core.ui.modules.vehicleSummary;

import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSummaryPresenter_MembersInjector implements MembersInjector<VehicleSummaryPresenter> {
  private final Provider<Tagging> taggingProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Extras> extrasProvider;

  /**
   * This is the only provider of a plain String. Nothing in its type sets it apart, so whatever
   * String binding is passed in becomes the presenter's engineType.
   */
  private final Provider<String> engineTypeProvider;

  public VehicleSummaryPresenter_MembersInjector(Provider<Tagging> taggingProvider,
      Provider<Transport> transportProvider, Provider<Languages> languagesProvider,
      Provider<Insurance> insuranceProvider, Provider<Extras> extrasProvider,
      Provider<String> engineTypeProvider) {
    this.taggingProvider = taggingProvider;
    this.transportProvider = transportProvider;
    this.languagesProvider = languagesProvider;
    this.insuranceProvider = insuranceProvider;
    this.extrasProvider = extrasProvider;
    this.engineTypeProvider = engineTypeProvider;
  }

  public static MembersInjector<VehicleSummaryPresenter> create(
      Provider<Tagging> taggingProvider, Provider<Transport> transportProvider,
      Provider<Languages> languagesProvider, Provider<Insurance> insuranceProvider,
      Provider<Extras> extrasProvider, Provider<String> engineTypeProvider) {
    return new VehicleSummaryPresenter_MembersInjector(taggingProvider, transportProvider,
        languagesProvider, insuranceProvider, extrasProvider, engineTypeProvider);
  }

  @Override
  public void injectMembers(VehicleSummaryPresenter instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields assigned before it
    // keep their new values and the rest keep their old ones.
    instance.tagging = taggingProvider.get();
    instance.transport = transportProvider.get();
    instance.languages = languagesProvider.get();
    instance.insurance = insuranceProvider.get();
    instance.extras = extrasProvider.get();
    instance.engineType = engineTypeProvider.get();
  }
}
