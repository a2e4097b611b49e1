/*
 * Creates GooglePayWrapper objects with no dependencies, and every get() or newInstance() call
 * builds a new wrapper.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import dagger.internal.Factory;

public final class GooglePayWrapper_Factory implements Factory<GooglePayWrapper> {
  @Override
  public GooglePayWrapper get() {
    return newInstance();
  }

  public static GooglePayWrapper_Factory create() {
    // All callers of create share one factory, held in a nested class so it is built on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayWrapper newInstance() {
    return new GooglePayWrapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayWrapper_Factory INSTANCE = new GooglePayWrapper_Factory();
  }
}
