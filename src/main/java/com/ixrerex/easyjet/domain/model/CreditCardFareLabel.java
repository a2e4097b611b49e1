/*
 * Serializable pair of a label text and a boolean named creditCardDefault; it only stores and
 * returns the two values.
 */
package com.ixrerex.easyjet.domain.model;

import java.io.Serializable;

public class CreditCardFareLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean creditCardDefault;
    private String text;

    public CreditCardFareLabel() {
    }

    /**
     * Both values are stored exactly as given; text may be null.
     */
    public CreditCardFareLabel(boolean creditCardDefault, String text) {
        this.creditCardDefault = creditCardDefault;
        this.text = text;
    }

    public boolean isCreditCardDefault() {
        return creditCardDefault;
    }

    public void setCreditCardDefault(boolean creditCardDefault) {
        this.creditCardDefault = creditCardDefault;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
