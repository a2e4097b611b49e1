/*
 * Hands out new AppSchedulers objects; the factory needs no dependencies, so create always returns
 * one shared factory instance.
 */
package garnofen.core.utils;

import dagger.internal.Factory;

public final class AppSchedulers_Factory implements Factory {
  @Override
  public AppSchedulers get() {
    return newInstance();
  }

  /**
   * The holder class defers building the shared factory until create first runs.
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
