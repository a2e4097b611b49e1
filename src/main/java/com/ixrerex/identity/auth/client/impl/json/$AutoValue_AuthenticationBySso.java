/*
 * Immutable implementation of the four accessors that AuthenticationBySso declares. The
 * constructor rejects any null property, which lets equals and hashCode call the properties
 * without null checks.
 */
package com.ixrerex.identity.auth.client.impl.json;

/**
 * AutoValue's value class for AuthenticationBySso: the four properties, equals, hashCode and
 * toString.
 */
abstract class $AutoValue_AuthenticationBySso extends AuthenticationBySso {

  private final String code;
  private final String provider;
  private final String strategy;
  private final String allowRefresh;

  /**
   * Each property must be non-null; the NullPointerException names the first one missing, checked
   * in order code, provider, strategy, allowRefresh.
   */
  $AutoValue_AuthenticationBySso(String code, String provider, String strategy, String allowRefresh) {
    if (code == null) throw new NullPointerException("Null code");
    if (provider == null) throw new NullPointerException("Null provider");
    if (strategy == null) throw new NullPointerException("Null strategy");
    if (allowRefresh == null) throw new NullPointerException("Null allowRefresh");
    this.code = code;
    this.provider = provider;
    this.strategy = strategy;
    this.allowRefresh = allowRefresh;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public String strategy() {
    return strategy;
  }

  @Override
  public String allowRefresh() {
    return allowRefresh;
  }

  @Override
  public String toString() {
    return "AuthenticationBySso{code=" + code + ", provider=" + provider + ", strategy=" + strategy
        + ", allowRefresh=" + allowRefresh + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Tests against AuthenticationBySso, not this class, and reads the other side through its
    // accessors, so any AuthenticationBySso with the same four values is equal.
    if (!(o instanceof AuthenticationBySso)) return false;
    AuthenticationBySso that = (AuthenticationBySso) o;
    return code.equals(that.code()) && provider.equals(that.provider())
        && strategy.equals(that.strategy()) && allowRefresh.equals(that.allowRefresh());
  }

  @Override
  public int hashCode() {
    // Starts at 1000003 and, for each property in the same order as equals, multiplies by 1000003
    // and XORs in that property's hash; int overflow wraps silently.
    int h = 1000003;
    h = (h * 1000003) ^ code.hashCode();
    h = (h * 1000003) ^ provider.hashCode();
    h = (h * 1000003) ^ strategy.hashCode();
    h = (h * 1000003) ^ allowRefresh.hashCode();
    return h;
  }
}
