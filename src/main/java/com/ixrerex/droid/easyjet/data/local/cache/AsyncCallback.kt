/*
 * Callback pair that receives an optional list on success or failure.
 */
package com.ixrerex.droid.easyjet.data.local.cache

interface AsyncCallback<T> {
    fun success(objects: List<T>?)
    fun failure(objects: List<T>?)
}
