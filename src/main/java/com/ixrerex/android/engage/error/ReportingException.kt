package com.ixrerex.android.engage.error

import nb.a_2
import nb.b_2

/**
 * Unlike EngageException, this can only be built from an a_2.
 */
class ReportingException(error: a_2) : b_2(error)
