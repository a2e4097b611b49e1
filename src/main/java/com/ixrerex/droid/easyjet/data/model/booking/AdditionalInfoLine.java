/*
 * Realm-stored pair of meta and text strings; AncillaryUpSellAutoSkipRules treats a line whose
 * meta equals "diverged" as marking a divergent booking.
 */
package com.ixrerex.droid.easyjet.data.model.booking;

import io.realm.RealmObject;

public class AdditionalInfoLine extends RealmObject {

    private String meta;

    private String text;

    public String getMeta() {
        return meta;
    }

    public String getText() {
        return text;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setText(String text) {
        this.text = text;
    }
}
