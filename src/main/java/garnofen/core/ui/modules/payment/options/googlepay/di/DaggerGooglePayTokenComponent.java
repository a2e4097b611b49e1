/*
 * Wires a GooglePayTokenActivity to the GooglePayWrapper produced by a GooglePayTokenModule. The
 * Builder takes an optional module and falls back to a default-constructed one. The constructor
 * then wraps the module's factory in DoubleCheck. Every inject call on one component instance
 * hands the activity the same cached wrapper, while a separately built component creates its own.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity_MembersInjector;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerGooglePayTokenComponent implements GooglePayTokenComponent {

    /**
     * Set once by initialize. Because of DoubleCheck, the first get() calls the module and later
     * calls return that same wrapper, so activities injected by one component share it.
     */
    private Provider<GooglePayWrapper> providesGooglePayWrapperProvider;

    private final DaggerGooglePayTokenComponent googlePayTokenComponent = this;

    private DaggerGooglePayTokenComponent(GooglePayTokenModule googlePayTokenModuleParam) {
        initialize(googlePayTokenModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static GooglePayTokenComponent create() {
        return new Builder().build();
    }

    private void initialize(final GooglePayTokenModule googlePayTokenModuleParam) {
        // Runs from the constructor, so the provider exists before inject can be reached; inject
        // on a component whose provider was never set would throw NullPointerException.
        this.providesGooglePayWrapperProvider = DoubleCheck.provider(GooglePayTokenModule_ProvidesGooglePayWrapperFactory.create(googlePayTokenModuleParam));
    }

    private GooglePayTokenActivity injectGooglePayTokenActivity(GooglePayTokenActivity instance) {
        // The wrapper is fetched per injection but comes from the cache after the first call, so
        // injecting a second activity does not build a new wrapper.
        GooglePayTokenActivity_MembersInjector.injectGPay(instance, this.providesGooglePayWrapperProvider.get());
        return instance;
    }

    @Override
    public void inject(final GooglePayTokenActivity activity) {
        injectGooglePayTokenActivity(activity);
    }

    public static final class Builder {
        private GooglePayTokenModule googlePayTokenModule;

        private Builder() {
        }

        public GooglePayTokenComponent build() {
            // The module is null only when googlePayTokenModule(...) was never called, which is
            // the path create() takes; a fresh default module is then used.
            if (googlePayTokenModule == null) {
                this.googlePayTokenModule = new GooglePayTokenModule();
            }
            return new DaggerGooglePayTokenComponent(googlePayTokenModule);
        }

        public Builder googlePayTokenModule(final GooglePayTokenModule googlePayTokenModuleParam) {
            // A null module is rejected here with an exception instead of silently falling back to
            // the default in build().
            this.googlePayTokenModule = Preconditions.checkNotNull(googlePayTokenModuleParam);
            return this;
        }
    }
}
