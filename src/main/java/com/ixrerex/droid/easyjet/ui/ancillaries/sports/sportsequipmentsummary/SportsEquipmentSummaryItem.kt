/*
 * One display row for the sports equipment summary: a label, plus an optional currency and total
 * amount.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary

import com.ixrerex.droid.easyjet.data.model.Currency

class SportsEquipmentSummaryItem(label: String, currency: Currency?, amount: Double?) {
    var label: String = label
    var currency: Currency? = currency
    var amount: Double? = amount
}
