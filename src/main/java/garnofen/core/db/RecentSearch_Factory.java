package garnofen.core.db;

import rm.d_2;

public final class RecentSearch_Factory implements d_2 {
  @Override
  public RecentSearch get() {
    // Every call builds a new RecentSearch; nothing is shared between calls.
    return newInstance();
  }

  public static RecentSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearch newInstance() {
    return new RecentSearch();
  }

  /**
   * Holder defers building the one shared factory until create() first runs; JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RecentSearch_Factory INSTANCE = new RecentSearch_Factory();
  }
}
