/*
 * Supplies an android Context by calling CountrySearchModule.provideContext on the module stored
 * at construction and passing the result through Preconditions.checkNotNullFromProvides. get() and
 * the static provideContext take the same path; the static form receives the module as an argument
 * instead.
 */
package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import q8.Factory;
import q8.Preconditions;

public final class CountrySearchModule_ProvideContextFactory implements Factory<Context> {
  private final CountrySearchModule module;

  public CountrySearchModule_ProvideContextFactory(CountrySearchModule module) {
    this.module = module;
  }

  public static CountrySearchModule_ProvideContextFactory create(CountrySearchModule module) {
    return new CountrySearchModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CountrySearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
