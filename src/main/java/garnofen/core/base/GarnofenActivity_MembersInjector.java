/*
 * Dagger member injector for GarnofenActivity: injectMembers takes one value from each of the
 * three providers held since construction and hands each to a static setter that assigns the
 * matching field. The static setters can also be called on their own with values already in hand,
 * which skips the providers.
 */
package garnofen.core.base;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the router, tagging and engine type straight into fields of a GarnofenActivity, so
 * those fields must stay visible to this package.
 */
public final class GarnofenActivity_MembersInjector implements MembersInjector<GarnofenActivity> {
  private final Provider<RouterInterface> routerProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<String> engineTypeProvider;

  public GarnofenActivity_MembersInjector(Provider<RouterInterface> routerProvider,
      Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
    this.routerProvider = routerProvider;
    this.taggingProvider = taggingProvider;
    this.engineTypeProvider = engineTypeProvider;
  }

  public static MembersInjector<GarnofenActivity> create(Provider<RouterInterface> routerProvider,
      Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
    return new GarnofenActivity_MembersInjector(routerProvider, taggingProvider, engineTypeProvider);
  }

  @Override
  public void injectMembers(GarnofenActivity instance) {
    // Each provider's get() is called on every injection, in the fixed order router, tagging,
    // engine type. Whether a call yields a fresh or a shared object depends on that provider's
    // binding.
    injectRouter(instance, routerProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectEngineType(instance, engineTypeProvider.get());
  }

  public static void injectRouter(GarnofenActivity instance, RouterInterface router) {
    instance.router = router;
  }

  public static void injectTagging(GarnofenActivity instance, Tagging tagging) {
    instance.tagging = tagging;
  }

  @Named("EngineType")
  public static void injectEngineType(GarnofenActivity instance, String engineType) {
    instance.engineType = engineType;
  }
}
