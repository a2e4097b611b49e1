/*
 * Supplies FiltersGenerator objects to Dagger by taking four dependencies from their providers and
 * passing them to the FiltersGenerator constructor: an Android Context, Filters, Languages and a
 * ClassTypeCategoryResolver. The instance method get resolves every provider again on each call.
 * The static create and newInstance let a component either wrap the providers or build directly
 * from values it already holds.
 */
package garnofen.core.ui.modules.filters.domain;

import android.content.Context;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersGenerator_Factory implements Factory<FiltersGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public FiltersGenerator_Factory(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.contextProvider = contextProvider;
    this.filtersProvider = filtersProvider;
    this.languagesProvider = languagesProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  @Override
  public FiltersGenerator get() {
    // Providers are resolved left to right in constructor order. If one throws, the earlier ones
    // have already been queried, but no FiltersGenerator is built.
    return newInstance(contextProvider.get(), filtersProvider.get(), languagesProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public static FiltersGenerator_Factory create(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new FiltersGenerator_Factory(contextProvider, filtersProvider, languagesProvider, classTypeCategoryResolverProvider);
  }

  /**
   * Takes the four values as given and does no null checks here.
   */
  public static FiltersGenerator newInstance(Context context, Filters filters,
      Languages languages, ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new FiltersGenerator(context, filters, languages, classTypeCategoryResolver);
  }
}
