package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * screen, and once its motion transition completes it opens the home screen, which shows the home
 * page with the bottom navigation on Home.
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
        assertNotNull(motion)

        // The listener the screen attached in onResume, driven as the finished transition calls it.
        val field = MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
        (field.get(motion) as MotionLayout.TransitionListener).onTransitionCompleted(motion, 0)

        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content: Fragment? = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)
        assertTrue(content is HomeScreenFragment)
        assertEquals(R.id.bottom_nav_home,
            home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId)
    }
}
