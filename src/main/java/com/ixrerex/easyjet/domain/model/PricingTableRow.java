/*
 * Realm-persisted row of a booking price table; BookingMapper builds each one from an API pricing
 * row, copying the currency code and amount from that row's value along with its label texts.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.RealmObject;

public class PricingTableRow extends RealmObject {

    private String label;
    private String currencyCode;
    private String style;
    /**
     * Holds the source metadata as text; BookingMapper appends an empty string to it, so a missing
     * value is stored as the word null.
     */
    private String metaData;
    private String valueLabel;
    /**
     * Amount in the currency named by currencyCode.
     */
    private double currencyValue;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public String getValueLabel() {
        return valueLabel;
    }

    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }

    public double getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(double currencyValue) {
        this.currencyValue = currencyValue;
    }
}
