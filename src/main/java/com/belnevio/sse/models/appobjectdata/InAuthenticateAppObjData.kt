/*
 * Holds an app object's string fields as an IAppObjectData, with its type supplied by the
 * overridden property.
 */
package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData

/**
 * Each field defaults to null and is mutable, so instances can start empty and be filled later.
 */
data class InAuthenticateAppObjData (
    override var type: String? = null,
    var deviceToken: String? = null,
    var confirmationId: String? = null,
    var response: String? = null,
    var priority: String? = null,
    var eventId: String? = null): IAppObjectData
