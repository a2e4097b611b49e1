/*
 * Supplies SearchValidationUseCase objects to Dagger. Each get() builds a new one through the
 * no-argument newInstance. create() returns one shared factory, held in a nested class that the
 * JVM initializes only on first use.
 */
package garnofen.core.ui.modules.search.usecase;

import dagger.internal.Factory;

public final class SearchValidationUseCase_Factory implements Factory<SearchValidationUseCase> {
    @Override
    public SearchValidationUseCase get() {
        return newInstance();
    }

    public static SearchValidationUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchValidationUseCase newInstance() {
        return new SearchValidationUseCase();
    }

    private static final class InstanceHolder {
        private static final SearchValidationUseCase_Factory INSTANCE = new SearchValidationUseCase_Factory();
    }
}
