/*
 * Adapts ExtraModule.interactor to a Factory of ExtraInteractor.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger;

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraModule_InteractorFactory implements Factory<ExtraInteractor> {
  private final ExtraModule module;

  public ExtraModule_InteractorFactory(ExtraModule module) {
    this.module = module;
  }

  @Override
  public ExtraInteractor get() {
    // Each get calls the module again; DaggerExtraComponent wraps this factory in DoubleCheck so
    // that only one interactor is made per component.
    return Preconditions.checkNotNull(module.interactor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraInteractor> create(ExtraModule module) {
    return new ExtraModule_InteractorFactory(module);
  }
}
