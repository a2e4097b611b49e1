/*
 * Supplies the Gson instance from a ReceiverModule to the receiver component, which caches it
 * through DoubleCheck.
 */
package com.ixrerex.android.campaignlanding.internal.receiver;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverModule_GsonFactory implements Factory<Gson> {
  private final ReceiverModule module;

  public ReceiverModule_GsonFactory(ReceiverModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Calls module.gson() on every call, and a null Gson throws NullPointerException with this
   * message.
   */
  @Override
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ReceiverModule module) {  
    return new ReceiverModule_GsonFactory(module);
  }
}
