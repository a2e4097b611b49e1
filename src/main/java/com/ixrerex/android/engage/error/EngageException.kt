package com.ixrerex.android.engage.error

import nb.a_2
import nb.b_2

/**
 * Each constructor passes its argument unchanged to b_2.
 */
class EngageException : b_2 {

	constructor(message: String) : super(message)
	constructor(errorResponse: a_2) : super(errorResponse)
	constructor(e: Throwable) : super(e)
}
