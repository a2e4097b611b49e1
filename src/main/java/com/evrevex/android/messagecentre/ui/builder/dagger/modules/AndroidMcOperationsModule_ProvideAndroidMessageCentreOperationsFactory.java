/*
 * Adapts the module's provider method to Dagger's Factory interface: each get() asks the module
 * for an operations object and rejects a null result, and create() wraps a module instance.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger.modules;

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidMcOperationsModule_ProvideAndroidMessageCentreOperationsFactory
    implements Factory<AndroidMessageCentreOperations> {
  private final AndroidMcOperationsModule module;

  public AndroidMcOperationsModule_ProvideAndroidMessageCentreOperationsFactory(
      AndroidMcOperationsModule module) {
    this.module = module;
  }

  @Override
  public AndroidMessageCentreOperations get() {
    // The module is called on every get(), so any reuse of one instance is up to the module's own
    // method; a null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAndroidMessageCentreOperations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidMessageCentreOperations>
      create(AndroidMcOperationsModule module) {
    return new AndroidMcOperationsModule_ProvideAndroidMessageCentreOperationsFactory(module);
  }
}
