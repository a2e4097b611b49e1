/*
 * Supplies a List<String> by handing the DataModule an ArrayList<String> fetched from
 * strictListProvider, so the list it returns is built from that strict list on each get. The
 * module's result is passed through i.f.
 */
package garnofen.core.di.providers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class DataModule_ProvidesGTValidationListFactory implements d<List<String>> {
  private final DataModule module;

  /**
   * Typed as ArrayList rather than List, which matches the exact type that the strict-list factory
   * declares it supplies.
   */
  private final Provider<ArrayList<String>> strictListProvider;

  public DataModule_ProvidesGTValidationListFactory(DataModule module,
      Provider<ArrayList<String>> strictListProvider) {
    this.module = module;
    this.strictListProvider = strictListProvider;
  }

  @Override
  public List<String> get() {
    return providesGTValidationList(module, strictListProvider.get());
  }

  public static DataModule_ProvidesGTValidationListFactory create(DataModule module,
      Provider<ArrayList<String>> strictListProvider) {
    return new DataModule_ProvidesGTValidationListFactory(module, strictListProvider);
  }

  public static List<String> providesGTValidationList(DataModule instance,
      ArrayList<String> strictList) {
    return i.f(instance.providesGTValidationList(strictList));
  }
}
