/*
 * Groups form fields by kind into number, date and text maps, each keyed by a string.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Each map starts as a new empty map but is nullable.
 */
data class FormDescriptor(var numberFields: MutableMap<String, FieldNumber>? = mutableMapOf(),
                          var dateFields: MutableMap<String, FieldDate>? = mutableMapOf(),
                          var textFields: MutableMap<String, FieldText>? = mutableMapOf()): BaseData
