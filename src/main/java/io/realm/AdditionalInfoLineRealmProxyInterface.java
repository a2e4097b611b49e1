/*
 * Declares getter and setter pairs for two string fields, meta and text.
 */
package io.realm;

public interface AdditionalInfoLineRealmProxyInterface {
    public String realmGet$meta();
    public String realmGet$text();
    public void realmSet$meta(String value);
    public void realmSet$text(String value);
}
