/*
 * Wraps a list of ejPlusNumbers as a request that extends GenericCredentialRequestModel.
 */
package com.ixrerex.droid.easyjet.data.model.user

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

data class EjPlusRequest(
    val ejPlusNumbers: List<String>,
) : GenericCredentialRequestModel()
