/*
 * Bases activities on AppCompatActivity while wiring them into RoboGuice. onCreate gets the
 * injector, takes the EventManager from it and injects non-view members before the superclass
 * creates the activity. onContentChanged injects view members once a layout exists. Each lifecycle
 * callback fires the matching RoboGuice event so injected listeners can react. Start-side
 * callbacks call super first and fire afterward. onStop and onDestroy fire first and use finally
 * blocks so the superclass call still runs if a listener throws, and onDestroy destroys this
 * activity's injector before super.onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.inject.Inject
import com.google.inject.Key
import roboguice.RoboGuice
import roboguice.activity.event.OnActivityResultEvent
import roboguice.activity.event.OnConfigurationChangedEvent
import roboguice.activity.event.OnContentChangedEvent
import roboguice.activity.event.OnCreateEvent
import roboguice.activity.event.OnDestroyEvent
import roboguice.activity.event.OnNewIntentEvent
import roboguice.activity.event.OnPauseEvent
import roboguice.activity.event.OnRestartEvent
import roboguice.activity.event.OnResumeEvent
import roboguice.activity.event.OnStartEvent
import roboguice.activity.event.OnStopEvent
import roboguice.event.EventManager
import roboguice.inject.ContentViewListener
import roboguice.inject.RoboInjector
import roboguice.util.RoboContext

open class RoboAppCompatActivity : AppCompatActivity(), RoboContext {

    lateinit var eventManager: EventManager
    /**
     * Returned by getScopedObjectMap, so RoboGuice keeps objects scoped to this activity in this
     * map.
     */
    var scopedObjects: HashMap<Key<*>, Any> = HashMap()
    @Inject internal var ignored: ContentViewListener? = null

    override fun getScopedObjectMap(): MutableMap<Key<*>, Any> = scopedObjects

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so eventManager and injected fields are ready for
        // anything the superclass triggers; reading the lateinit eventManager before this point
        // throws.
        val injector: RoboInjector = RoboGuice.getInjector(this)
        eventManager = injector.getInstance(EventManager::class.java)
        injector.injectMembersWithoutViews(this)
        super.onCreate(savedInstanceState)
        eventManager.fire(OnCreateEvent(savedInstanceState))
    }

    override fun onRestart() {
        super.onRestart()
        eventManager.fire(OnRestartEvent())
    }

    override fun onStart() {
        super.onStart()
        eventManager.fire(OnStartEvent())
    }

    override fun onResume() {
        super.onResume()
        eventManager.fire(OnResumeEvent())
    }

    override fun onPause() {
        super.onPause()
        eventManager.fire(OnPauseEvent())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        eventManager.fire(OnNewIntentEvent())
    }

    override fun onStop() {
        try {
            eventManager.fire(OnStopEvent())
        } finally {
            super.onStop()
        }
    }

    override fun onDestroy() {
        try {
            // The event fires before the injector is destroyed, so listeners can still use
            // injected objects while handling it.
            eventManager.fire(OnDestroyEvent())
        } finally {
            try {
                RoboGuice.destroyInjector(this)
            } finally {
                super.onDestroy()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Read before the superclass call so the event can pair the configuration seen before this
        // change with newConfig.
        val oldConfig: Configuration = resources.configuration
        super.onConfigurationChanged(newConfig)
        eventManager.fire(OnConfigurationChangedEvent(oldConfig, newConfig))
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // View members can only be injected once a content view exists; this runs on every content
        // change, so view injection repeats each time.
        RoboGuice.getInjector(this).injectViewMembers(this)
        eventManager.fire(OnContentChangedEvent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventManager.fire(OnActivityResultEvent(requestCode, resultCode, data))
    }
}
