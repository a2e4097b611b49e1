/*
 * Declares Realm's generated get and set pairs for one PricingTableRow: String fields for label,
 * value label, currency code, style and metadata, plus a numeric currency value.
 */
package io.realm;

public interface PricingTableRowRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$valueLabel();
    public void realmSet$valueLabel(String value);
    /**
     * currencyValue is a primitive double, so it cannot be null; valueLabel is a separate String
     * field alongside it.
     */
    public double realmGet$currencyValue();
    public void realmSet$currencyValue(double value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public String realmGet$metaData();
    public void realmSet$metaData(String value);
}
