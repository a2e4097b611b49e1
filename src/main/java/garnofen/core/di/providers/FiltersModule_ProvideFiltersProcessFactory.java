/*
 * Builds a FiltersProcessHelper from a ClassTypeCategoryResolver, which is taken from its provider
 * on each get() and passed to FiltersModule.provideFiltersProcess. The create method and the
 * constructor are interchangeable ways to wire the factory. The static provideFiltersProcess does
 * the same call for a resolver already in hand.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideFiltersProcessFactory implements Factory<FiltersProcessHelper> {
    private final FiltersModule module;
    private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

    public FiltersModule_ProvideFiltersProcessFactory(FiltersModule module, Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
        this.module = module;
        this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    }

    @Override
    public FiltersProcessHelper get() {
        return provideFiltersProcess(module, classTypeCategoryResolverProvider.get());
    }

    public static FiltersModule_ProvideFiltersProcessFactory create(FiltersModule module, Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
        return new FiltersModule_ProvideFiltersProcessFactory(module, classTypeCategoryResolverProvider);
    }

    public static FiltersProcessHelper provideFiltersProcess(FiltersModule module, ClassTypeCategoryResolver classTypeCategoryResolver) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null helper.
        return (FiltersProcessHelper) Preconditions.checkNotNullFromProvides(module.provideFiltersProcess(classTypeCategoryResolver));
    }
}
