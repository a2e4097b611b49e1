/*
 * Declares Realm's generated accessors for PricingTable: a String header and a RealmList of
 * PricingTableRow objects as its rows.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.PricingTableRow;

public interface PricingTableRealmProxyInterface {
    public String realmGet$header();
    public void realmSet$header(String value);
    public RealmList<PricingTableRow> realmGet$rows();
    public void realmSet$rows(RealmList<PricingTableRow> value);
}
