/*
 * Stores a card's mask, type, payload string, active flag and message; each field defaults to an
 * empty string or false.
 */
package com.ixrerex.droid.easyjet.data.model

data class EncryptedCreditCard(var mask: String = "",
                               var cardType: String = "",
                               var payload: String = "",
                               var active: Boolean = false,
                               var message: String = "") : BaseData
