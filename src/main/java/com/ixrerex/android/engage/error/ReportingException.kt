package com.ixrerex.android.engage.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.error.RetrofitClientException

/**
 * Unlike EngageException, this can only be built from an ClientErrorResponse.
 */
class ReportingException(error: ClientErrorResponse) : RetrofitClientException(error)
