/*
 * Describes a UI module by id and url, plus an enabled flag.
 */
package com.ixrerex.droid.easyjet.data.model

data class UIModule(

    var enabled: Boolean = false,
    var id: String = "",
    var url: String = ""
) : BaseData
