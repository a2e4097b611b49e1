/*
 * Groups an availability form, its descriptor and CMS tiles; every field starts null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJSearchCriteriaPO(
    var form: EJAvailabilityForm? = null,
    var formDesc: FormDescriptor? = null,
    var cms: CmsTiles? = null
) : BaseData
