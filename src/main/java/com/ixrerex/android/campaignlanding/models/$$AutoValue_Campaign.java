/*
 * Holds a campaign's template and title, both required non-null. They are set through the
 * constructor or through the Builder, whose build reports every missing field. Equality, hash and
 * text all use both fields. $AutoValue_Campaign extends this class to add the Gson adapter.
 */
package com.ixrerex.android.campaignlanding.models;

/**
 * AutoValue's value class for Campaign: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $$AutoValue_Campaign extends Campaign {

  private final String template;
  private final String title;

  $$AutoValue_Campaign(String template, String title) {
    if (template == null) throw new NullPointerException("Null template");
    this.template = template;
    if (title == null) throw new NullPointerException("Null title");
    this.title = title;
  }

  @Override
  public String template() {
    return template;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "Campaign{"
        + "template=" + template + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any Campaign with an equal template and title is equal, whatever its concrete class.
    if (!(o instanceof Campaign)) return false;
    Campaign that = (Campaign) o;
    return this.template.equals(that.template())
        && this.title.equals(that.title());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Mixes the template and title hashes with the 1000003 multiplier. Because XOR is applied
    // after multiplying, swapping the two values usually changes the hash.
    h = (h * 1000003) ^ template.hashCode();
    h = (h * 1000003) ^ title.hashCode();
    return h;
  }

  static final class Builder extends Campaign.Builder {
    private String template;
    private String title;

    Builder() {
    }

    @Override
    public Campaign.Builder template(String template) {
      if (template == null) throw new NullPointerException("Null template");
      this.template = template;
      return this;
    }

    @Override
    public Campaign.Builder title(String title) {
      if (title == null) throw new NullPointerException("Null title");
      this.title = title;
      return this;
    }

    @Override
    public Campaign build() {
      // With neither field set, build throws "Missing required properties: template title".
      String missing = "";
      if (this.template == null) missing += " template";
      if (this.title == null) missing += " title";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      return new AutoValue_Campaign(this.template, this.title);
    }
  }
}
