/*
 * Defines an open base request model with optional credentials and a marker flag that defaults to
 * true. The two constants match the names of both properties.
 */
package com.ixrerex.droid.easyjet.domain.model

import com.ixrerex.droid.easyjet.data.model.BaseData

const val CREDENTIALS_FIELD_NAME = "credentials"

const val IS_GENERIC_CREDENTIALS_REQUEST_MODEL_FIELD_NAME = "isGenericCredentialRequestModel"

open class GenericCredentialRequestModel(
    val credentials: Credentials? = null,
    @Suppress("PropertyName", "VariableNaming")
    val isGenericCredentialRequestModel: Boolean = true,
) : BaseData
