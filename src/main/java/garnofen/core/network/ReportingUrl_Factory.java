/*
 * Supplies ReportingUrl objects for Dagger. They take no inputs, so the factory holds no state.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class ReportingUrl_Factory implements Factory {
  @Override
  public ReportingUrl get() {
    return newInstance();
  }

  public static ReportingUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportingUrl newInstance() {
    return new ReportingUrl();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first call to create(), and every later
   * call gets that same factory.
   */
  private static final class InstanceHolder {
    private static final ReportingUrl_Factory INSTANCE = new ReportingUrl_Factory();
  }
}
