package garnofen.core.utils;

import rm.d_2;

public final class AppSchedulers_Factory implements d_2 {
  @Override
  public AppSchedulers get() {
    return newInstance();
  }

  /**
   * The holder class defers creating the single shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AppSchedulers_Factory INSTANCE = new AppSchedulers_Factory();
  }

  public static AppSchedulers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSchedulers newInstance() {
    return new AppSchedulers();
  }
}
