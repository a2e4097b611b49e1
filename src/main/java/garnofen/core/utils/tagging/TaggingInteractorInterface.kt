/*
 * Contract for saving tags with step and detail, and bulk-sending them.
 */
package garnofen.core.utils.tagging

import rx.Subscriber

interface TaggingInteractorInterface {
    fun saveTagInDb(step: String, tag: String, detail: String, subscriber: Subscriber<Any>)
    fun sendBulkRequest()
}
