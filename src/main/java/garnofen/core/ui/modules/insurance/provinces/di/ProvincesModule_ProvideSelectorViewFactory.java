/*
 * Supplies a ProvincesView by passing a Context from the stored provider to
 * ProvincesModule.provideSelectorView. DaggerProvincesComponent wraps this factory in DoubleCheck,
 * so there the view is built once per component even though each get() here calls the module
 * again.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvincesModule_ProvideSelectorViewFactory implements Factory<ProvincesView> {
  private final ProvincesModule module;

  private final Provider<Context> contextProvider;

  public ProvincesModule_ProvideSelectorViewFactory(ProvincesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvincesView get() {
    // The context provider is called on every get(), before the module method runs.
    return provideSelectorView(module, contextProvider.get());
  }

  public static ProvincesModule_ProvideSelectorViewFactory create(ProvincesModule module,
      Provider<Context> contextProvider) {
    return new ProvincesModule_ProvideSelectorViewFactory(module, contextProvider);
  }

  public static ProvincesView provideSelectorView(ProvincesModule instance, Context context) {
    // A null result from the module method throws NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorView(context));
  }
}
