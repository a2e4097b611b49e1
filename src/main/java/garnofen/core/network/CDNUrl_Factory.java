package garnofen.core.network;

import dagger.internal.Factory;

/**
 * Each get() returns a new CDNUrl. All callers share one stateless factory.
 */
public final class CDNUrl_Factory implements Factory {
  @Override
  public CDNUrl get() {
    return newInstance();
  }

  public static CDNUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CDNUrl newInstance() {
    return new CDNUrl();
  }

  /**
   * INSTANCE is created when create() first runs. Class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CDNUrl_Factory INSTANCE = new CDNUrl_Factory();
  }
}
