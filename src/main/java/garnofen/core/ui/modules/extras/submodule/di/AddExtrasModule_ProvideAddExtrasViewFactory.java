/*
 * Creates an AddExtrasView through AddExtrasModule.provideAddExtrasView, passing it a Context
 * taken from contextProvider. The module and the provider are fixed at construction. Each get()
 * fetches the context again, asks the module again, and returns the result through
 * Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;

import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class AddExtrasModule_ProvideAddExtrasViewFactory implements Factory<AddExtrasView> {
  private final AddExtrasModule module;

  /**
   * Read once per get() and never at construction, so the context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  public AddExtrasModule_ProvideAddExtrasViewFactory(AddExtrasModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AddExtrasModule_ProvideAddExtrasViewFactory create(AddExtrasModule module,
      Provider<Context> contextProvider) {
    return new AddExtrasModule_ProvideAddExtrasViewFactory(module, contextProvider);
  }

  public static AddExtrasView provideAddExtrasView(AddExtrasModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasView(context));
  }

  @Override
  public AddExtrasView get() {
    return provideAddExtrasView(module, contextProvider.get());
  }
}
