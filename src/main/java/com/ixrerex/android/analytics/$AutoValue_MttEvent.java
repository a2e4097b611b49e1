/*
 * Holds an event's name and parameter map. Both must be non-null, and both the constructor and the
 * Builder reject null. Two MttEvents are equal when their names and maps are equal, whatever their
 * concrete classes. The map is stored as passed, so later changes to it show through getParameters
 * and alter equals and hashCode.
 */
package com.ixrerex.android.analytics;

import java.util.Map;

/**
 * AutoValue's value class for MttEvent: the properties, equals,
 * hashCode and toString, a Builder.
 */
@SuppressWarnings("rawtypes")
abstract class $AutoValue_MttEvent extends MttEvent {

  private final String name;
  private final Map parameters;

  $AutoValue_MttEvent(String name, Map parameters) {
    if (name == null) throw new NullPointerException("Null name");
    this.name = name;
    if (parameters == null) throw new NullPointerException("Null parameters");
    this.parameters = parameters;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Map getParameters() {
    return parameters;
  }

  @Override
  public String toString() {
    return "MttEvent{"
        + "name=" + name + ", "
        + "parameters=" + parameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Compares through MttEvent's getters, so any MttEvent implementation with the same values
    // counts as equal.
    if (!(o instanceof MttEvent)) return false;
    MttEvent that = (MttEvent) o;
    return this.name.equals(that.getName())
        && this.parameters.equals(that.getParameters());
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash. Int
    // overflow simply wraps.
    int h = 1000003;
    h = (h * 1000003) ^ name.hashCode();
    h = (h * 1000003) ^ parameters.hashCode();
    return h;
  }

  static final class Builder extends MttEvent.Builder {
    private String name;
    private Map parameters;

    Builder() {
    }

    @Override
    MttEvent.Builder setParameters(Map parameters) {
      if (parameters == null) throw new NullPointerException("Null parameters");
      this.parameters = parameters;
      return this;
    }

    @Override
    public MttEvent.Builder setName(String name) {
      if (name == null) throw new NullPointerException("Null name");
      this.name = name;
      return this;
    }

    @Override
    MttEvent autoBuild() {
      // Collects every unset property before throwing. An empty builder gives "Missing required
      // properties: name parameters".
      String missing = "";
      if (this.name == null) missing += " name";
      if (this.parameters == null) missing += " parameters";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      return new AutoValue_MttEvent(this.name, this.parameters);
    }
  }
}
