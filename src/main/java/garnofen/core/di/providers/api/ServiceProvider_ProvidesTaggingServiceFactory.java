/*
 * Returns a TaggingService obtained from ServiceProvider.providesTaggingService, with the Retrofit
 * argument fetched from the stored Provider only when get() is called.
 */
package garnofen.core.di.providers.api;

import garnofen.api.tagging.service.TaggingService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesTaggingServiceFactory implements b_2<TaggingService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesTaggingServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaggingService get() {
    // No caching: each call pulls a Retrofit and asks the module again, then passes the result to
    // d_2.a with the null-return message.
    return d_2.a(
        module.providesTaggingService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<TaggingService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesTaggingServiceFactory(module, retrofitProvider);
  }
}
