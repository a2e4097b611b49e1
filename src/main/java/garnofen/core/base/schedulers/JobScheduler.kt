package garnofen.core.base.schedulers

import rx.Scheduler
import rx.schedulers.Schedulers

object JobScheduler {
    /**
     * This is a getter, so Schedulers.io() runs on every access and nothing is cached.
     */
    val instance: Scheduler get() = Schedulers.io()
}
