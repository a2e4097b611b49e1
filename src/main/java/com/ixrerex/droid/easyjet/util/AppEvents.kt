package com.ixrerex.droid.easyjet.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide named events (e.g. "uuid_saved_event" once the mediator has stored the user's UUID).
 */
object AppEvents {

    private val subject = PublishSubject.create<String>()

    /** The events sent from now on. */
    val events: Observable<String> = subject.hide()

    fun send(event: String) = subject.onNext(event)
}
