/*
 * Supplies RecentSearch objects for dependency injection: get and newInstance both build a new
 * RecentSearch on every call, while create returns one shared factory kept in a holder class.
 */
package garnofen.core.db;

import dagger.internal.Factory;

public final class RecentSearch_Factory implements Factory {
  @Override
  public RecentSearch get() {
    return newInstance();
  }

  public static RecentSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearch newInstance() {
    return new RecentSearch();
  }

  /**
   * The JVM initializes this holder only when create first touches INSTANCE, so the factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final RecentSearch_Factory INSTANCE = new RecentSearch_Factory();
  }
}
