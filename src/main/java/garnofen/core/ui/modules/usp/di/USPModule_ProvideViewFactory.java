/*
 * Builds a USPView by asking contextProvider for a Context and handing it to the module's
 * provideView(), so this factory depends on a context provider that must exist before it is
 * created.
 */
package garnofen.core.ui.modules.usp.di;

import android.content.Context;

import garnofen.core.ui.modules.usp.view.USPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class USPModule_ProvideViewFactory implements Factory<USPView> {
  private final USPModule module;

  private final Provider<Context> contextProvider;

  public USPModule_ProvideViewFactory(USPModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public USPView get() {
    // The context is fetched on every get(); in DaggerUSPComponent that provider is
    // DoubleCheck-wrapped, so the same Context is reused.
    return provideView(module, contextProvider.get());
  }

  public static USPModule_ProvideViewFactory create(USPModule module,
      Provider<Context> contextProvider) {
    return new USPModule_ProvideViewFactory(module, contextProvider);
  }

  /**
   * The context argument goes to the module as given; only the returned view is checked for null.
   */
  public static USPView provideView(USPModule instance, Context context) {
    // The module's view is passed through Preconditions.checkNotNull with the non-null @Provides
    // message.
    return Preconditions.checkNotNull(instance.provideView(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
