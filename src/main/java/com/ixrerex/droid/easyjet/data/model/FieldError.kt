/*
 * Pairs a message string with the name of the field it refers to.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Both properties default to empty strings, so the class can be built without arguments.
 */
data class FieldError (var field : String = "",
					   var message : String = ""
) : BaseData
