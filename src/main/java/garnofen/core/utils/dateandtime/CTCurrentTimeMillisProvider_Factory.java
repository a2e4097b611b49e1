/*
 * Dagger factory for CTCurrentTimeMillisProvider, which needs no dependencies.
 */
package garnofen.core.utils.dateandtime;

import dagger.internal.Factory;

public final class CTCurrentTimeMillisProvider_Factory implements Factory {
  @Override
  public CTCurrentTimeMillisProvider get() {
    return newInstance();
  }

  public static CTCurrentTimeMillisProvider_Factory create() {
    // Every create call returns the same factory, built on first use of the holder class; get
    // still builds a new provider on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CTCurrentTimeMillisProvider newInstance() {
    return new CTCurrentTimeMillisProvider();
  }

  private static final class InstanceHolder {
    private static final CTCurrentTimeMillisProvider_Factory INSTANCE = new CTCurrentTimeMillisProvider_Factory();
  }
}
