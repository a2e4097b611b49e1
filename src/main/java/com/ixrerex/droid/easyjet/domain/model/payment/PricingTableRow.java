/*
 * Realm-persisted line of a price table: an amount with its currency code, a quantity, and several
 * free text fields for label, value label, description, style and metadata. The class only has
 * getters and setters, and nothing here formats, parses or checks the values.
 */
package com.ixrerex.droid.easyjet.domain.model.payment;

import io.realm.RealmObject;

public class PricingTableRow extends RealmObject {

  private String currencyCode;
  /**
   * This is a primitive double, so a row whose amount was never set reads 0.0, not null.
   */
  private double currencyValue;
  private String description;
  private String label;
  private String metaData;
  /**
   * This is a primitive int, so an unset quantity reads 0 rather than null.
   */
  private int quantity;
  /**
   * The class never interprets style or metaData; they are stored and returned as given.
   */
  private String style;
  private String valueLabel;

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(final String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public double getCurrencyValue() {
    return currencyValue;
  }

  public void setCurrencyValue(final double currencyValue) {
    this.currencyValue = currencyValue;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(final String label) {
    this.label = label;
  }

  public String getMetaData() {
    return metaData;
  }

  public void setMetaData(final String metaData) {
    this.metaData = metaData;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(final int quantity) {
    this.quantity = quantity;
  }

  public String getStyle() {
    return style;
  }

  public void setStyle(final String style) {
    this.style = style;
  }

  public String getValueLabel() {
    return valueLabel;
  }

  public void setValueLabel(final String valueLabel) {
    this.valueLabel = valueLabel;
  }
}
