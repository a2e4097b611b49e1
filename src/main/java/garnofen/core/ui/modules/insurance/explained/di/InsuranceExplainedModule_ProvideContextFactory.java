/*
 * Supplies a Context from InsuranceExplainedModule.provideContext, called on the module stored at
 * construction, with the result passed through Preconditions.checkNotNullFromProvides. This
 * factory has no providers of its own, so get() depends only on the module. The static
 * provideContext does the same work for any module instance passed in.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import android.content.Context;

import q8.Factory;
import q8.Preconditions;

public final class InsuranceExplainedModule_ProvideContextFactory implements Factory<Context> {
  private final InsuranceExplainedModule module;

  public InsuranceExplainedModule_ProvideContextFactory(InsuranceExplainedModule module) {
    this.module = module;
  }

  public static InsuranceExplainedModule_ProvideContextFactory create(
      InsuranceExplainedModule module) {
    return new InsuranceExplainedModule_ProvideContextFactory(module);
  }

  public static Context provideContext(InsuranceExplainedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
