/*
 * Bundles a contact form, its descriptor and pricing; all start null.
 */
package com.ixrerex.droid.easyjet.data.model

data class ContactDetailsPO(
        var form: ContactDetailsForm? = null,
        var formDesc: FormDescriptor? = null,
        var pricing: Pricing? = null
) : BaseData
