/*
 * Supplies an InsuranceOptionsView made by InsuranceOptionsModule.provideView from a Context and a
 * Languages object. get resolves both providers on every call and hands them to the static
 * provideView, which passes the view to i.f before returning it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import android.content.Context;

import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsView;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvideViewFactory implements d<InsuranceOptionsView> {
    private final InsuranceOptionsModule module;

    /**
     * The Context comes from its own provider rather than from the module field, so whichever
     * provider is passed in here decides which Context the view receives.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Languages> langProvider;

    public InsuranceOptionsModule_ProvideViewFactory(
            InsuranceOptionsModule module,
            Provider<Context> contextProvider,
            Provider<Languages> langProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.langProvider = langProvider;
    }

    public static InsuranceOptionsModule_ProvideViewFactory create(
            InsuranceOptionsModule module,
            Provider<Context> contextProvider,
            Provider<Languages> langProvider) {
        return new InsuranceOptionsModule_ProvideViewFactory(module, contextProvider, langProvider);
    }

    public static InsuranceOptionsView provideView(InsuranceOptionsModule instance, Context context, Languages languages) {
        InsuranceOptionsView view = instance.provideView(context, languages);
        i.f(view);
        return view;
    }

    @Override
    public InsuranceOptionsView get() {
        return provideView(module, contextProvider.get(), langProvider.get());
    }
}
