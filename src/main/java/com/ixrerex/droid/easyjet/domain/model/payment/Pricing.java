/*
 * Realm-persisted price summary made of a to-many list of PricingTable sections plus one
 * separately linked total table.
 */
package com.ixrerex.droid.easyjet.domain.model.payment;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Pricing extends RealmObject {

  private RealmList<PricingTable> tables;
  private PricingTable total;

  public RealmList<PricingTable> getTables() {
    return tables;
  }

  public void setTables(final RealmList<PricingTable> tables) {
    this.tables = tables;
  }

  public PricingTable getTotal() {
    return total;
  }

  public void setTotal(final PricingTable total) {
    this.total = total;
  }
}
