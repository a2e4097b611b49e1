package garnofen.core.db

import android.content.Context
import rx.Subscriber
import wp.c

@Deprecated("Replace with GarnoFenDatabaseManager instead")
object Utility {

    /**
     * Deletes all the records stored in every table of the database, use sparingly!!.
     */
    fun clearAllTables(context: Context) {
        // A new database instance is built on each call.
        c.b { GarnoFenDatabase.build(context).clearAllTables() }
                .k(jq.a_2.b())
                .e(yp.a_2.b())
                .i(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        // Tables successfully cleared
                    }

                    override fun onError(e: Throwable) {
                        // Error while clearing the tables
                        throw e
                    }

                    override fun onNext(o: Any) {

                    }
                })
    }
}
