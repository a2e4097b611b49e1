/*
 * Holds one traveller's document details. Only dateOfBirth is required, documentType alone can be
 * reassigned, and saveForFutureUse defaults to false.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

data class ApisData(
    val dateOfBirth: IntDate,
    val gender: String?,
    var documentType: String?,
    val documentNumber: String?,
    val documentExpiryDate: IntDate?,
    val nationality: String?,
    val issueCountry: String?,
    val saveForFutureUse: Boolean = false
)
