/*
 * Holds the four properties id, name, subscriptions and languages as an immutable value where none
 * may be null. A new Builder starts empty, and build() checks that all four were set. toBuilder()
 * starts a Builder from an existing value, so a copy with one property changed can be built.
 * equals and hashCode use all four properties, comparing the collections by their own equals and
 * hashCode.
 */
package com.ixrerex.android.engage.internal.model;

import java.util.List;
import java.util.Map;

/**
 * AutoValue's value class for EngageApplication: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $$AutoValue_EngageApplication extends EngageApplication {

  private final String id;
  private final String name;
  private final List<NetworkSubscription> subscriptions;
  private final Map<String, String> languages;

  /**
   * Null checks run in parameter order, so a null id is reported before a null name.
   */
  $$AutoValue_EngageApplication(String id, String name, List<NetworkSubscription> subscriptions, Map<String, String> languages) {
    if (id == null) throw new NullPointerException("Null id");
    this.id = id;
    if (name == null) throw new NullPointerException("Null name");
    this.name = name;
    if (subscriptions == null) throw new NullPointerException("Null subscriptions");
    // The list and map references are stored as given and returned by the getters, so this
    // constructor makes no copy of them.
    this.subscriptions = subscriptions;
    if (languages == null) throw new NullPointerException("Null languages");
    this.languages = languages;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<NetworkSubscription> getSubscriptions() {
    return subscriptions;
  }

  @Override
  public Map<String, String> getLanguages() {
    return languages;
  }

  @Override
  public String toString() {
    return "EngageApplication{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "subscriptions=" + subscriptions + ", "
        + "languages=" + languages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EngageApplication)) return false;
    EngageApplication that = (EngageApplication) o;
    // The collections are compared with List.equals and Map.equals. Two values match when their
    // subscriptions are equal element by element in the same order and their language maps hold
    // the same entries.
    return this.id.equals(that.getId())
        && this.name.equals(that.getName())
        && this.subscriptions.equals(that.getSubscriptions())
        && this.languages.equals(that.getLanguages());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h = (h * 1000003) ^ id.hashCode();
    h = (h * 1000003) ^ name.hashCode();
    h = (h * 1000003) ^ subscriptions.hashCode();
    h = (h * 1000003) ^ languages.hashCode();
    return h;
  }

  @Override
  public EngageApplication.Builder toBuilder() {
    // The new Builder starts with all four properties of this value, so build() succeeds even if
    // no setter is called.
    return new Builder(this);
  }

  static final class Builder extends EngageApplication.Builder {
    private String id;
    private String name;
    private List<NetworkSubscription> subscriptions;
    private Map<String, String> languages;

    Builder() {
    }

    /**
     * Copies the source's four properties through its getters; the collections are shared with the
     * source, not copied.
     */
    private Builder(EngageApplication source) {
      this.id = source.getId();
      this.name = source.getName();
      this.subscriptions = source.getSubscriptions();
      this.languages = source.getLanguages();
    }

    @Override
    public EngageApplication.Builder id(String id) {
      if (id == null) throw new NullPointerException("Null id");
      this.id = id;
      return this;
    }

    @Override
    public EngageApplication.Builder name(String name) {
      if (name == null) throw new NullPointerException("Null name");
      this.name = name;
      return this;
    }

    @Override
    public EngageApplication.Builder subscriptions(List<NetworkSubscription> subscriptions) {
      // The setter rejects null at once, so a property set through the Builder can only be
      // replaced, never cleared.
      if (subscriptions == null) throw new NullPointerException("Null subscriptions");
      this.subscriptions = subscriptions;
      return this;
    }

    @Override
    public EngageApplication.Builder languages(Map<String, String> languages) {
      if (languages == null) throw new NullPointerException("Null languages");
      this.languages = languages;
      return this;
    }

    @Override
    public EngageApplication build() {
      // Every unset property is listed: a fresh Builder with only id set fails with "Missing
      // required properties: name subscriptions languages".
      String missing = "";
      if (this.id == null) missing += " id";
      if (this.name == null) missing += " name";
      if (this.subscriptions == null) missing += " subscriptions";
      if (this.languages == null) missing += " languages";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      return new AutoValue_EngageApplication(this.id, this.name, this.subscriptions, this.languages);
    }
  }

}
