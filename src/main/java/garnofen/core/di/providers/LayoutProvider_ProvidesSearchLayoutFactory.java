/*
 * Resolves the search layout value from a String. get() takes the string from typeProvider and
 * passes it to the module's providesSearchLayout. It then converts the outcome with
 * Integer.valueOf and hands it to d_2.a along with a null-return message, and nothing is stored
 * between calls.
 */
package garnofen.core.di.providers;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class LayoutProvider_ProvidesSearchLayoutFactory
implements b_2<Integer> {
    private final LayoutProvider module;
    private final Provider<String> typeProvider;

    public LayoutProvider_ProvidesSearchLayoutFactory(LayoutProvider layoutProvider, Provider<String> typeProvider) {
        this.module = layoutProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public Integer get() {
        return d_2.a(Integer.valueOf(this.module.providesSearchLayout(this.typeProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Integer> create(LayoutProvider layoutProvider, Provider<String> typeProvider) {
        return new LayoutProvider_ProvidesSearchLayoutFactory(layoutProvider, typeProvider);
    }
}
