package benefits

import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.benefits.Benefits

/** The fare bundles' benefits, or an empty list with the error type of a failed call. */
data class BenefitsResult(val benefits: List<Benefits>, val errorType: ErrorType? = null)
