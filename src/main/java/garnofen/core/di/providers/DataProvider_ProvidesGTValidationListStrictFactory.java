/*
 * Supplies an ArrayList<String> from DataProvider.providesGTValidationListStrict, a module method
 * with no arguments, and calls it again on each get().
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

import java.util.ArrayList;

/**
 * Declared as Factory<ArrayList<String>> rather than List, which matches the
 * Provider<ArrayList<String>> parameter taken by the non-strict validation-list factory.
 */
public final class DataProvider_ProvidesGTValidationListStrictFactory implements Factory<ArrayList<String>> {
  private final DataProvider module;

  public DataProvider_ProvidesGTValidationListStrictFactory(DataProvider module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.providesGTValidationListStrict(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(DataProvider module) {
    return new DataProvider_ProvidesGTValidationListStrictFactory(module);
  }
}
