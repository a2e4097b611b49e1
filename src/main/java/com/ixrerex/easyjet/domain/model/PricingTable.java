/*
 * Realm-persisted table made of a header string and a RealmList of PricingTableRow objects;
 * Pricing uses it both for its total and for its list of tables. The accessors delegate to
 * realmGet$ and realmSet$.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.PricingTableRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class PricingTable extends RealmObject implements PricingTableRealmProxyInterface {

    private String header;
    private RealmList<PricingTableRow> rows;

    public String getHeader() {
        return realmGet$header();
    }

    public void setHeader(String header) {
        realmSet$header(header);
    }

    public RealmList<PricingTableRow> getRows() {
        return realmGet$rows();
    }

    public void setRows(RealmList<PricingTableRow> rows) {
        realmSet$rows(rows);
    }

    @Override
    public String realmGet$header() {
        return header;
    }

    /**
     * Declared with a raw RealmList by the interface, so getRows converts it to
     * RealmList<PricingTableRow> without a check; a wrong element type only fails when a caller
     * reads it.
     */
    @Override
    public RealmList realmGet$rows() {
        return rows;
    }

    @Override
    public void realmSet$header(String header) {
        this.header = header;
    }

    @Override
    public void realmSet$rows(RealmList rows) {
        this.rows = rows;
    }

}
