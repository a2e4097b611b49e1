/*
 * Wraps one optional Contact, null by default, as form data.
 */
package com.ixrerex.droid.easyjet.data.model

data class ContactDetailsForm constructor(var contact: Contact? = null) : BaseData
