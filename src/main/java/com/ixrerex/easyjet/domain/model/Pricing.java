/*
 * Realm-persisted price breakdown holding one total PricingTable and a RealmList of further
 * tables. The public accessors delegate to the proxy-interface methods, which here read and write
 * the fields.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.PricingRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Pricing extends RealmObject implements PricingRealmProxyInterface {

    private PricingTable total;
    private RealmList<PricingTable> tables;

    public PricingTable getTotal() {
        return realmGet$total();
    }

    public void setTotal(PricingTable total) {
        realmSet$total(total);
    }

    public RealmList<PricingTable> getTables() {
        return realmGet$tables();
    }

    public void setTables(RealmList<PricingTable> tables) {
        realmSet$tables(tables);
    }

    /**
     * The interface declares a raw RealmList, so returning it from the typed getTables is an
     * unchecked conversion. Any element that is not a PricingTable would only fail with
     * ClassCastException when a caller reads it.
     */
    @Override
    public RealmList realmGet$tables() {
        return tables;
    }

    @Override
    public PricingTable realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$tables(RealmList tables) {
        this.tables = tables;
    }

    @Override
    public void realmSet$total(PricingTable total) {
        this.total = total;
    }

}
