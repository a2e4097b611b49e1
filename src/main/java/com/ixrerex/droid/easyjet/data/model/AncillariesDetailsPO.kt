/*
 * Bundles an ancillaries form with its descriptor, pricing and text list, each defaulting to null.
 */
package com.ixrerex.droid.easyjet.data.model

internal data class AncillariesDetailsPO(
  var form: AncillariesDetailsForm? = null,
  var formDesc: FormDescriptor? = null,
  var pricing: Pricing? = null,
  var textList: TextList? = null,
) : BaseData
