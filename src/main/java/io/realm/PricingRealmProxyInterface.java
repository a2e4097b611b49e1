/*
 * Declares Realm's generated accessors for Pricing, which holds a RealmList of PricingTable
 * objects plus one separate PricingTable for the total.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.PricingTable;

public interface PricingRealmProxyInterface {
    public RealmList<PricingTable> realmGet$tables();
    public void realmSet$tables(RealmList<PricingTable> value);
    public PricingTable realmGet$total();
    public void realmSet$total(PricingTable value);
}
