/*
 * Supplies a List<String> from DataProvider.providesGTValidationList, feeding it the
 * ArrayList<String> that strictListProvider returns on each call.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class DataProvider_ProvidesGTValidationListFactory implements Factory<List<String>> {
  private final DataProvider module;

  /**
   * Typed Provider<ArrayList<String>>, the same type the strict validation-list factory produces;
   * whichever provider is passed in decides which list the module receives.
   */
  private final Provider<ArrayList<String>> strictListProvider;

  public DataProvider_ProvidesGTValidationListFactory(DataProvider module,
      Provider<ArrayList<String>> strictListProvider) {
    this.module = module;
    this.strictListProvider = strictListProvider;
  }

  @Override
  public List<String> get() {
    // strictListProvider is asked for its list before the module runs, and the module's result
    // then goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesGTValidationList(strictListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(DataProvider module,
      Provider<ArrayList<String>> strictListProvider) {
    return new DataProvider_ProvidesGTValidationListFactory(module, strictListProvider);
  }
}
