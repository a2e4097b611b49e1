/*
 * Generic cache contract: read everything or one item by query string, put single items or lists
 * with optional async callbacks, and remove items, with Class-taking overloads for several
 * operations.
 */
package com.ixrerex.droid.easyjet.data.local.cache

interface CacheService<T> {
    fun getAll(): Collection<T>
    fun getAll(serialise: Class<T>): Collection<T>
    fun get(query: String): T
    fun get(serialise: Class<T>, query: String): T
    fun put(`object`: T)
    fun put(`object`: T, callback: AsyncCallback<T>)
    fun put(obj: List<T?>, callback: AsyncCallback<T>)
    fun putAll(objects: Collection<T?>)
    fun remove(obj: T)
    fun remove(serialise: Class<T>, obj: T)
}
