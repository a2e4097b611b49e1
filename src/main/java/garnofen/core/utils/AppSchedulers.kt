package garnofen.core.utils

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import javax.inject.Inject

/**
 * Where API calls run (network) and where their results are delivered (main).
 */
class AppSchedulers @Inject constructor() {
    val network: Scheduler = Schedulers.io()
    val main: Scheduler = AndroidSchedulers.mainThread()
}
