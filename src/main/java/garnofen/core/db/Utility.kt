/*
 * Clears every table of the database off the main thread: a fresh database instance is built on
 * the io scheduler, wiped and closed, and the outcome is delivered on the Android main thread,
 * where errors are only logged.
 */
package garnofen.core.db

import android.content.Context
import android.util.Log
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Deprecated("Replace with GarnoFenDatabaseManager instead")
object Utility {

    /**
     * Deletes all the records stored in every table of the database, use sparingly!!.
     */
    fun clearAllTables(context: Context) {
        // fromCallable runs the block only on subscription, so the work happens on the io
        // scheduler.
        Observable.fromCallable {
                    val database = GarnoFenDatabase.build(context)
                    try {
                        database.clearAllTables()
                    } finally {
                        // Closing in finally releases the instance even when clearing throws; that
                        // exception then reaches onError.
                        database.close()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        // Tables successfully cleared
                    }

                    override fun onError(e: Throwable) {
                        // Error while clearing the tables
                        Log.e("Utility", "Error while clearing the tables", e)
                    }

                    // Receives the callable's return value, which is ignored.
                    override fun onNext(o: Any) {

                    }
                })
    }
}
