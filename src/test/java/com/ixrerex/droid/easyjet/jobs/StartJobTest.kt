package com.ixrerex.droid.easyjet.jobs

import android.os.Looper
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment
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
 * The home screen then shows its Home page.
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

        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        // The home screen opens on its Home page, the fragment the graph injects.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeScreenFragment })
    }
}
