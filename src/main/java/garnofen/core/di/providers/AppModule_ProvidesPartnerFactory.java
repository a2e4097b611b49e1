/*
 * Supplies a Partner by calling providesPartner on the held AppModule each time get runs and
 * returning that value after passing it through i.f. No other dependencies are involved.
 */
package garnofen.core.di.providers;

import garnofen.core.data.pojo.Partner;

import k8.d;
import k8.i;

public final class AppModule_ProvidesPartnerFactory implements d<Partner> {
  private final AppModule module;

  public AppModule_ProvidesPartnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Partner get() {
    return providesPartner(module);
  }

  public static AppModule_ProvidesPartnerFactory create(AppModule module) {
    return new AppModule_ProvidesPartnerFactory(module);
  }

  public static Partner providesPartner(AppModule instance) {
    return i.f(instance.providesPartner());
  }
}
