package component;

import javax.inject.Inject;

/**
 * What MainApplication hands to the error tracker at start, made by the Builder that the app's
 * graph injects. It holds nothing.
 */
public final class ComponentHolder {

  private ComponentHolder() {}

  public static final class Builder {

    @Inject
    public Builder() {}

    public ComponentHolder build() {
      return new ComponentHolder();
    }
  }
}
