/*
 * Plain data holder for a profile: its contact, encrypted cards, buddy contacts, language and
 * culture code.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * The language, cards and buddies fields are nullable despite their non-null defaults, so readers
 * must handle null.
 */
data class Profile(
    var id: String = "",
    var contact: Contact? = null,
    var language: String? = "",
    var cards: List<EncryptedCreditCard>? = ArrayList(),
    var buddies: List<Contact>? = ArrayList(),
    var cultureCode: String = "",
    var number: String = ""
) : BaseData
