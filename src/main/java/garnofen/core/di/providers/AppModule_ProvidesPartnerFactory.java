package garnofen.core.di.providers;

import garnofen.core.data.pojo.Partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPartnerFactory implements Factory<Partner> {
  private final AppModule module;

  public AppModule_ProvidesPartnerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every get calls providesPartner on the module again; this factory keeps no copy of the result.
   */
  @Override
  public Partner get() {
    return providesPartner(module);
  }

  public static AppModule_ProvidesPartnerFactory create(AppModule module) {
    return new AppModule_ProvidesPartnerFactory(module);
  }

  public static Partner providesPartner(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPartner());
  }
}
