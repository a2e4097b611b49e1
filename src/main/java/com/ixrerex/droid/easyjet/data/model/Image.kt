/*
 * Holds mutable url, alt and small strings, each defaulted so no arguments are needed.
 */
package com.ixrerex.droid.easyjet.data.model

data class Image(var url: String = "",
                 var alt: String = "",
                 var small: String = ""): BaseData
