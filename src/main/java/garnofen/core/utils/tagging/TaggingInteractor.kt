package garnofen.core.utils.tagging

import android.util.Log

import garnofen.api.tagging.Tag
import garnofen.api.tagging.service.TaggingService
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.db.Tags

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import rx.schedulers.Schedulers
import java.util.concurrent.Executors

class TaggingInteractor @Inject constructor(private val tags: Tags, private val taggingService: TaggingService) {
    /**
     * Every tag saved through this class is stored with this container id.
     */
    private val containerId = "202"

    companion object {
        /**
         * Single thread shared by db writes and the bulk send, so a save runs either before the read or after the delete.
         */
        private val tagScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    }

    /**
     * Prepares the bulk tagging request from the tags stored in db
     */
    private fun prepareRequest() = Observable.fromCallable {
        val tagsList = tags.getAllTagging()
        val arrayList = ArrayList<Tag>(tagsList.size)
        for (tag in tagsList) {
            arrayList.add(Tag(tag))
        }
        Log.v("Tagging", "Number of tags to be sent: ${arrayList.size}")
        return@fromCallable arrayList
    }.subscribeOn(tagScheduler)

    /**
     * Insert tag in db
     */
    fun saveTagInDb(step: String, tag: String, detail: String, subscriber: Subscriber<in Unit>) {
        Observable.fromCallable {
            tags.addTag(detail, tag, containerId, step, UnitsConverter.getTimeStampString())
        }.subscribeOn(tagScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * Sends all tags stored in db in one bulk request and clears them from db
     */
    fun sendBulkRequest() {
        prepareRequest().map { it ->
            val callSendBulkApi = taggingService.sendTaggingBulk(it)

            // execute() makes a synchronous call on the thread that runs this step. On success the
            // step yields true. On failure it yields the Int returned by Log.e, so the next step
            // never sees true.
            if (callSendBulkApi.execute().isSuccessful) {
                Log.v("Tagging", "Bulk tag request successfully sent tags received by the server")
                true
            } else
                Log.e("Tagging", "Call failed to upload tags")
        }.map {
            // If bulk tag/tags sending to server was successful, all deleted tag from db
            if (it == true) {
                tags.deleteAllTags()
            }
            true
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<Boolean>() {
                    override fun onNext(`object`: Boolean?) {
                        Log.d("Tagging", "Tags from db successfully deleted")
                    }

                    override fun onCompleted() {
                    }

                    // An exception from the db read, the network call or the delete all arrives
                    // here.
                    override fun onError(e: Throwable) {
                        Log.e("Tagging", "error on deleting tags from db: ${e.message}", e)
                    }
                }
            )
    }
}
