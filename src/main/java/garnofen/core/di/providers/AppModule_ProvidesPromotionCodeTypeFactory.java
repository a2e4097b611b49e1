package garnofen.core.di.providers;

import garnofen.external.type.CTPromotionCodeType;

import rm.d_2;
import rm.i_2;

/**
 * No value is cached here; every get() asks the module again for the promotion code type.
 */
public final class AppModule_ProvidesPromotionCodeTypeFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesPromotionCodeTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CTPromotionCodeType get() {
    return providesPromotionCodeType(module);
  }

  public static AppModule_ProvidesPromotionCodeTypeFactory create(AppModule module) {
    return new AppModule_ProvidesPromotionCodeTypeFactory(module);
  }

  /**
   * Static form lets callers read the promotion code type from a module without building a
   * factory.
   */
  public static CTPromotionCodeType providesPromotionCodeType(AppModule instance) {
    return (CTPromotionCodeType) i_2.f(instance.providesPromotionCodeType());
  }
}
