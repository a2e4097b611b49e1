/*
 * Realm-persisted section of a price breakdown, holding a header string and an ordered RealmList
 * of rows.
 */
package com.ixrerex.droid.easyjet.domain.model.payment;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PricingTable extends RealmObject {

  private String header;
  /**
   * RealmList keeps insertion order, which is the order rows are read back.
   */
  private RealmList<PricingTableRow> rows;

  public String getHeader() {
    return header;
  }

  public void setHeader(final String header) {
    this.header = header;
  }

  public RealmList<PricingTableRow> getRows() {
    return rows;
  }

  public void setRows(final RealmList<PricingTableRow> rows) {
    this.rows = rows;
  }
}
