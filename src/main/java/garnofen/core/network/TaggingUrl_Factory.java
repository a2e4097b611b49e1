/*
 * Hands out new TaggingUrl objects for Dagger. create() always returns the same stateless factory,
 * which is made when InstanceHolder is first loaded.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class TaggingUrl_Factory implements Factory {
  @Override
  public TaggingUrl get() {
    return newInstance();
  }

  public static TaggingUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaggingUrl newInstance() {
    return new TaggingUrl();
  }

  private static final class InstanceHolder {
    private static final TaggingUrl_Factory INSTANCE = new TaggingUrl_Factory();
  }
}
