package garnofen.core.di.providers;

import rm.d_2;

public final class AppModule_ProvidesOrderIdFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesOrderIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesOrderId(module);
  }

  public static AppModule_ProvidesOrderIdFactory create(AppModule module) {
    return new AppModule_ProvidesOrderIdFactory(module);
  }

  /**
   * Unlike the other String factories here, the module's value is returned as it is, with no i_2.f
   * step.
   */
  public static String providesOrderId(AppModule instance) {
    return instance.providesOrderId();
  }
}
