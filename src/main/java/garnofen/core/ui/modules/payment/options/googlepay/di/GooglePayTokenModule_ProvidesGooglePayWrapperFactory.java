package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory keeps no state besides the module, and each get() asks the module again for a
 * wrapper.
 */
public final class GooglePayTokenModule_ProvidesGooglePayWrapperFactory implements Factory<GooglePayWrapper> {
    private final GooglePayTokenModule module;

    public GooglePayTokenModule_ProvidesGooglePayWrapperFactory(GooglePayTokenModule module) {
        this.module = module;
    }

    public static GooglePayTokenModule_ProvidesGooglePayWrapperFactory create(GooglePayTokenModule module) {
        return new GooglePayTokenModule_ProvidesGooglePayWrapperFactory(module);
    }

    /**
     * Static so a caller holding a module can get a wrapper without making a factory; the module's
     * result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static GooglePayWrapper providesGooglePayWrapper(GooglePayTokenModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesGooglePayWrapper());
    }

    @Override
    public GooglePayWrapper get() {
        return providesGooglePayWrapper(module);
    }
}
