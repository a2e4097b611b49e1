package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep
import java.io.Serializable

/**
 * It is Serializable, so ResponseMetadata and FlioOffer in values must be Serializable too.
 */
@Keep
class FlioOffersResponse(val responseMetadata: ResponseMetadata, val values: List<FlioOffer>) : Serializable
