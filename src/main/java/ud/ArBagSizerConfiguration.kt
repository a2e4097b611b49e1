package ud

import com.google.gson.annotations.SerializedName
import com.ixrerex.droid.easyjet.ui.arbagsizer.model.ArBagSizerDetails

/**
 * The AR bag sizer's CMS configuration ("client.configuration.ar.bag.sizer.android"), registered
 * by CmsInitialiser: the cabin bag types with the size each may be, the cage the sizer shows.
 */
class ArBagSizerConfiguration(
    @SerializedName("details") val details: List<ArBagSizerDetails>
)
