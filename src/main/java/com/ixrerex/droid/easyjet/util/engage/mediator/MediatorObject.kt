/*
 * Mutable holder for a user uuid, token, and creation and expiry strings, all nullable.
 */
package com.ixrerex.droid.easyjet.util.engage.mediator

data class MediatorObject(var userUuid: String? = null,
                          var token: String? = null,
                          var createdAt: String? = null,
                          var expiresAt: String? = null)
