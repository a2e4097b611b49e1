/*
 * Supplies the details screen's DetailsInteractor by calling provideDetailsModel on the module
 * stored at construction, and rejects a null result with a NullPointerException. The component
 * wraps this factory in DoubleCheck, so within one component the module method runs once.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger;

import static dagger.internal.Preconditions.checkNotNull;

import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor;

import dagger.internal.Factory;

public final class DetailsModule_ProvideDetailsModelFactory implements Factory<DetailsInteractor> {
  private final DetailsModule module;

  public DetailsModule_ProvideDetailsModelFactory(DetailsModule module) {
    this.module = module;
  }

  @Override
  public DetailsInteractor get() {
    return checkNotNull(
        module.provideDetailsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsInteractor> create(DetailsModule module) {
    return new DetailsModule_ProvideDetailsModelFactory(module);
  }
}
