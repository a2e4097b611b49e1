/*
 * Declares getter and setter pairs for a country's code, iso3Code, name and phoneCode, the last
 * stored as an int.
 */
package io.realm;

public interface CountryRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$iso3Code();
    public void realmSet$iso3Code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$phoneCode();
    public void realmSet$phoneCode(int value);
}
