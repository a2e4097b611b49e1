/*
 * Obtains a CommonService from ServiceProvider.providesCommonService, using a Retrofit fetched
 * through the stored Provider each time get() runs. The only state is the two final references set
 * in the constructor, and nothing is cached between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesCommonServiceFactory implements b_2<CommonService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesCommonServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return d_2.a(
        module.providesCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the result is typed as b_2<CommonService> rather than
   * as this class.
   */
  public static b_2<CommonService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesCommonServiceFactory(module, retrofitProvider);
  }
}
