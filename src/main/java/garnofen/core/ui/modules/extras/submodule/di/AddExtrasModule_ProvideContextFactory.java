/*
 * Exposes AddExtrasModule.provideContext as a Dagger Factory of Context. Nothing is cached, so
 * each get() calls the module again and throws NullPointerException if it returns null.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddExtrasModule_ProvideContextFactory implements Factory<Context> {
    private final AddExtrasModule module;

    public AddExtrasModule_ProvideContextFactory(AddExtrasModule addExtrasModule) {
        this.module = addExtrasModule;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static AddExtrasModule_ProvideContextFactory create(AddExtrasModule addExtrasModule) {
        return new AddExtrasModule_ProvideContextFactory(addExtrasModule);
    }

    public static Context provideContext(AddExtrasModule addExtrasModule) {
        return Preconditions.checkNotNullFromProvides(addExtrasModule.provideContext());
    }
}
