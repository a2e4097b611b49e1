package com.ixrerex.droid.easyjet.data.model

/**
 * The body of the mediator's authenticate call: the customer's user name, password and pin.
 */
data class MediatorAuthenticateRequest(
    val username: String?,
    val password: String?,
    val pin9: String?
)
