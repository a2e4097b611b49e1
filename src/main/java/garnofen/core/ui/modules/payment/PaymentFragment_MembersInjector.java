/*
 * Fills five fields of a PaymentFragment: the view-model factory, the analytics screen-view
 * helper, the Google Pay wrapper, the Languages object and an environment string. injectMembers
 * draws one value from each provider and passes it to the matching static setter. Each setter can
 * also be called on its own with a value already in hand.
 */
package garnofen.core.ui.modules.payment;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;
import garnofen.core.utils.Languages;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;
    private final Provider<String> ctSdkEnvironmentProvider;
    private final Provider<GooglePayWrapper> gPayProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<GooglePayWrapper> gPayProvider, Provider<Languages> languagesProvider, Provider<String> ctSdkEnvironmentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
        this.gPayProvider = gPayProvider;
        this.languagesProvider = languagesProvider;
        this.ctSdkEnvironmentProvider = ctSdkEnvironmentProvider;
    }

    public static MembersInjector<PaymentFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<GooglePayWrapper> gPayProvider, Provider<Languages> languagesProvider, Provider<String> ctSdkEnvironmentProvider) {
        return new PaymentFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider, gPayProvider, languagesProvider, ctSdkEnvironmentProvider);
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // Values are pulled and set in constructor-argument order; each get() runs per injection,
        // so the fragment receives whatever its providers yield at that moment, whether new or
        // shared.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectAnalyticsScreenViewHelper(instance, this.analyticsScreenViewHelperProvider.get());
        injectGPay(instance, this.gPayProvider.get());
        injectLanguages(instance, this.languagesProvider.get());
        injectCtSdkEnvironment(instance, this.ctSdkEnvironmentProvider.get());
    }

    public static void injectViewModelFactory(PaymentFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Assigns straight to the field, so PaymentFragment's viewModelFactory must not be
        // private; the same holds for the fields set by the other setters.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsScreenViewHelper(PaymentFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectGPay(PaymentFragment instance, GooglePayWrapper gPay) {
        instance.gPay = gPay;
    }

    public static void injectLanguages(PaymentFragment instance, Languages languages) {
        instance.languages = languages;
    }

    /**
     * The qualifier marks which String binding is expected here; passing any other string still
     * compiles but puts the wrong value in the field.
     */
    @Named("Environment")
    public static void injectCtSdkEnvironment(PaymentFragment instance, String ctSdkEnvironment) {
        instance.ctSdkEnvironment = ctSdkEnvironment;
    }
}
