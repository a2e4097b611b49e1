/*
 * Supplies the strict ArrayList<String> by calling providesGTValidationListStrict on the held
 * DataModule. This ArrayList<String> is the type the non-strict list factory takes from its
 * strictListProvider, and each get returns the module's result after i.f.
 */
package garnofen.core.di.providers;

import java.util.ArrayList;

import k8.d;
import k8.i;

public final class DataModule_ProvidesGTValidationListStrictFactory implements d<ArrayList<String>> {
  private final DataModule module;

  public DataModule_ProvidesGTValidationListStrictFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return providesGTValidationListStrict(module);
  }

  public static DataModule_ProvidesGTValidationListStrictFactory create(DataModule module) {
    return new DataModule_ProvidesGTValidationListStrictFactory(module);
  }

  public static ArrayList<String> providesGTValidationListStrict(DataModule instance) {
    return i.f(instance.providesGTValidationListStrict());
  }
}
