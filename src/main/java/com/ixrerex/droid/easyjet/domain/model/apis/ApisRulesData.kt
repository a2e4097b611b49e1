/*
 * Carries the limits used to check passenger data: date-of-birth bounds for infants, children and
 * adults (with a separate adult bound when travelling with an infant), the allowed genders and
 * document types, and the document number length range and earliest expiry. Every date or list may
 * be null, but both length limits are always set.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

import java.util.Date

open class ApisRulesData(val minInfantDob: Date?,
                         val maxInfantDob: Date?,
                         val minChildDob: Date?,
                         val maxChildDob: Date?,
                         val minAdultDob: Date?,
                         val minAdultDobWithInfant: Date?,
                         val genders: List<String>?,
                         val documentTypes: List<String>?,
                         val minDocumentNumberLength: Int,
                         val maxDocumentNumberLength: Int,
                         val minDocumentExpiryDate: Date?)
