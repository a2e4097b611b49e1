/*
 * Supplies the module's CTPromotionCodeType to the dependency graph: get forwards to
 * providesPromotionCodeType, which asks AppModule on every call. checkNotNullFromProvides throws a
 * NullPointerException when the module yields null, so injection never receives a missing
 * promotion code type.
 */
package garnofen.core.di.providers;

import garnofen.external.type.CTPromotionCodeType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPromotionCodeTypeFactory implements Factory {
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

  public static CTPromotionCodeType providesPromotionCodeType(AppModule instance) {
    return (CTPromotionCodeType) Preconditions.checkNotNullFromProvides(instance.providesPromotionCodeType());
  }
}
