package benefits

import com.ixrerex.droid.easyjet.data.model.ErrorType

/** A fare bundle selection: no error type when it went through. */
data class FareBundleResult(val errorType: ErrorType? = null)
