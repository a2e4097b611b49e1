package garnofen.core.utils.tagging

import rx.Subscriber as j

interface TaggingInteractorInterface {
    /**
     * Reports the outcome through subscriber, since the method returns nothing.
     */
    fun saveTagInDb(step: String, tag: String, detail: String, subscriber: j<Any>)
    fun sendBulkRequest()
}
