/*
 * An Engage-specific RetrofitClientException that can be built from a message, a parsed error
 * response, or an underlying Throwable.
 */
package com.ixrerex.android.engage.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.error.RetrofitClientException

/**
 * Each constructor passes its argument unchanged to RetrofitClientException.
 */
class EngageException : RetrofitClientException {

	constructor(message: String) : super(message)
	constructor(errorResponse: ClientErrorResponse) : super(errorResponse)
	constructor(e: Throwable) : super(e)
}
