package com.ixrerex.droid.easyjet.data.model

/**
 * One stored set of a passenger's travel document details (APIS), as the server returns it in
 * EJRetrievedAPIS; unset fields stay null.
 */
data class EJAPISData(
    var dateOfBirth: Date? = null,
    var gender: String? = null,
    var documentType: String? = null,
    var documentNumber: String? = null,
    var documentExpiryDate: Date? = null,
    var nationality: String? = null,
    var issueCountry: String? = null,
    var saveForFutureUse: Boolean = false
) : BaseData
