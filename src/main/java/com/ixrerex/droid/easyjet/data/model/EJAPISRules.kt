/*
 * Holds passenger document limits: birth-date bounds for each age band, allowed genders and
 * document types, document-number length bounds and the earliest document expiry.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Unset dates stay null, both lists start empty, and both length bounds default to 0.
 */
data class EJAPISRules(
    var minInfantDob: Date? = null,
    var maxInfantDob: Date? = null,
    var minChildDob: Date? = null,
    var maxChildDob: Date? = null,
    var minAdultDob: Date? = null,
    var minAdultDobWithInfant: Date? = null,
    var genders: MutableList<String>? = mutableListOf(),
    var documentTypes: MutableList<String>? = mutableListOf(),
    var minDocumentNumberLength: Int =0,
    var maxDocumentNumberLength: Int = 0,
    var minDocumentExpiryDate: Date? = null
) : BaseData
