/*
 * Supplies FiltersProcessHelper instances, each built from a ClassTypeCategoryResolver taken from
 * the stored provider. get resolves the provider on every call, create wraps a provider in a new
 * factory, and newInstance builds a helper from a resolver the caller already holds.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersProcessHelper_Factory implements Factory {
    private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

    public FiltersProcessHelper_Factory(Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
        this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    }

    @Override
    public FiltersProcessHelper get() {
        // Each call builds a new helper, so instances are shared only if the resolver provider is
        // scoped.
        return newInstance(classTypeCategoryResolverProvider.get());
    }

    public static FiltersProcessHelper_Factory create(Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
        return new FiltersProcessHelper_Factory(classTypeCategoryResolverProvider);
    }

    public static FiltersProcessHelper newInstance(ClassTypeCategoryResolver classTypeCategoryResolver) {
        return new FiltersProcessHelper(classTypeCategoryResolver);
    }
}
