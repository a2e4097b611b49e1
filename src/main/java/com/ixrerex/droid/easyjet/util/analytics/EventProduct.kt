/*
 * Holds the category, transaction id, price, SKU id and currency symbol of one product in an
 * analytics event.
 */
package com.ixrerex.droid.easyjet.util.analytics

data class EventProduct(val productCategory: String,
                        val transactionId: String,
                        val productPrice: Double,
                        val skuId: String,
                        val currencySymbol: String)
