/*
 * Supplies a LandingView that a LandingModule builds from a Context and a Languages value. Each
 * get() pulls current values from both providers and hands them to the static provideView.
 * provideView delegates to the module and passes the view through i.f. Whether callers share one
 * view depends on the providers and the module, since this class keeps no result.
 */
package garnofen.core.ui.modules.landing.di;

import android.content.Context;

import garnofen.core.ui.modules.landing.view.LandingView;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class LandingModule_ProvideViewFactory implements d<LandingView> {
  private final LandingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Languages> langProvider;

  public LandingModule_ProvideViewFactory(LandingModule module, Provider<Context> contextProvider,
      Provider<Languages> langProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.langProvider = langProvider;
  }

  @Override
  public LandingView get() {
    // The Context provider is called before the Languages provider, so any work either one does
    // happens in that order on every call.
    return provideView(module, contextProvider.get(), langProvider.get());
  }

  public static LandingModule_ProvideViewFactory create(LandingModule module,
      Provider<Context> contextProvider, Provider<Languages> langProvider) {
    return new LandingModule_ProvideViewFactory(module, contextProvider, langProvider);
  }

  public static LandingView provideView(LandingModule instance, Context context, Languages lang) {
    LandingView view = instance.provideView(context, lang);
    i.f(view);
    return view;
  }
}
