/*
 * Supplies TermsAndConditionsUrl objects for Dagger. They need no input, so get() and
 * newInstance() both just call the no-argument constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class TermsAndConditionsUrl_Factory implements Factory {
  @Override
  public TermsAndConditionsUrl get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory instead of allocating a new one on each call.
   */
  public static TermsAndConditionsUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUrl newInstance() {
    return new TermsAndConditionsUrl();
  }

  private static final class InstanceHolder {
    private static final TermsAndConditionsUrl_Factory INSTANCE = new TermsAndConditionsUrl_Factory();
  }
}
