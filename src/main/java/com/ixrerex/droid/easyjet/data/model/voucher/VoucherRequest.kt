/*
 * Carries a voucher number, currency and optional password as a credential request.
 */
package com.ixrerex.droid.easyjet.data.model.voucher

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

data class VoucherRequest(
        val number: String,
        val currency: String,
        val password: String? = null
) : GenericCredentialRequestModel()
