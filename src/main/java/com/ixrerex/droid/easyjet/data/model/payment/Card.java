/*
 * Mutable holder for a payment card's type, mask, payload, active flag and message, each read and
 * written through plain getters and setters.
 */
package com.ixrerex.droid.easyjet.data.model.payment;

public class Card {
    private String cardType;
    private String mask;
    private String payload;
    private boolean active;
    private String message;

    /**
     * Leaves every string null and active false until the matching setter runs.
     */
    public Card() {
    }

    public String getCardType() {
        return cardType;
    }

    public String getMask() {
        return mask;
    }

    public String getMessage() {
        return message;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * The boolean getter uses the is-prefix form rather than get.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
