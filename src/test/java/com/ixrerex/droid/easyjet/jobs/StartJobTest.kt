package com.ixrerex.droid.easyjet.jobs

import androidx.constraintlayout.motion.widget.MotionLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the application builds its graph, the manifest's launcher (the splash) shows its
 * screen, and once its motion transition completes it opens the home screen and closes.
 * (MainActivity itself starts in the flight search and trips tests; on its Home page it waits for
 * the graph to bind HomeScreenFragment.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class StartJobTest {

    @Test
    fun splashOpensTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(MainApplication.getInstance() === app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val motion = splash.requireViewById<MotionLayout>(R.id.motionLayoutContainer)
        assertEquals(R.id.splash_start, motion.startState)

        // Robolectric draws no frames, so the transition's end is delivered as MotionLayout
        // delivers it: to the listener the screen attached in onResume.
        val field = MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
        (field.get(motion) as MotionLayout.TransitionListener).onTransitionCompleted(motion, R.id.splash_end)

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
