/*
 * Builds a UtilAPI by handing six values to ApiModule.providesUtilAPI: the constructor and
 * create() only store the module and six providers, get() pulls one value from each provider at
 * call time, and the static providesUtilAPI passes them on to the module. Nothing is resolved
 * until get() runs, and the providers must be supplied in the declared order because three of them
 * share the String type.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.common.util.UtilAPI;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import fe.d_2;
import fe.h_2;

import javax.inject.Provider;

public final class ApiModule_ProvidesUtilAPIFactory implements d_2<UtilAPI> {
  private final ApiModule module;

  /**
   * One of three Provider<String> fields: target, clientID and orderID share a type, so only
   * argument position keeps them apart, and a swap here or in create() still compiles.
   */
  private final Provider<String> targetProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<String> clientIDProvider;

  private final Provider<String> orderIDProvider;

  private final Provider<Engine> engineProvider;

  public ApiModule_ProvidesUtilAPIFactory(
      ApiModule module,
      Provider<String> targetProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<String> clientIDProvider,
      Provider<String> orderIDProvider,
      Provider<Engine> engineProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.settingsProvider = settingsProvider;
    this.clientIDProvider = clientIDProvider;
    this.orderIDProvider = orderIDProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public UtilAPI get() {
    // Each call queries every provider anew, in argument order; whether the values are fresh or
    // shared depends on the providers passed in.
    return providesUtilAPI(module, targetProvider.get(), commonServiceProvider.get(), settingsProvider.get(), clientIDProvider.get(), orderIDProvider.get(), engineProvider.get());
  }

  public static ApiModule_ProvidesUtilAPIFactory create(ApiModule module,
      Provider<String> targetProvider, Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider, Provider<String> clientIDProvider,
      Provider<String> orderIDProvider, Provider<Engine> engineProvider) {
    return new ApiModule_ProvidesUtilAPIFactory(module, targetProvider, commonServiceProvider, settingsProvider, clientIDProvider, orderIDProvider, engineProvider);
  }

  /**
   * Lets callers that already hold plain values build a UtilAPI without wrapping them in
   * providers.
   */
  public static UtilAPI providesUtilAPI(ApiModule instance, String target,
      CommonService commonService, Settings settings, String clientID, String orderID,
      Engine engine) {
    // The module's result goes to h_2.a with the non-null @Provides message, and what h_2.a
    // returns is what get() hands back.
    return h_2.a(instance.providesUtilAPI(target, commonService, settings, clientID, orderID, engine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
