/*
 * Holds registered MessageCentreManager.Callback observers and hands each McResult to all of them.
 */
package com.evrevex.android.messagecentre.ui.utils.rx

import android.database.Observable
import androidx.annotation.UiThread
import com.evrevex.android.messagecentre.ui.MessageCentreManager
import com.evrevex.android.messagecentre.ui.data.result.McResult

class CallbacksObservable : Observable<MessageCentreManager.Callback>() {

  @UiThread
  fun dispatchResult(result: McResult) {
    synchronized(mObservers) {
      // Walks from the last registered observer to the first, so one that unregisters itself
      // inside onResult only shifts entries already visited.
      for (i in mObservers.indices.reversed()) {
        mObservers[i].onResult(result)
      }
    }
  }
}
