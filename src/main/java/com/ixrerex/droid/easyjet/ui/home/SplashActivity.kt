/*
 * Shows the splash layout and waits for its MotionLayout transition to complete, then opens
 * MainActivity and finishes. The listener is attached in onResume, and each call replaces any
 * earlier listener, so it is never registered twice. Pressing back detaches the listener before
 * ending the process, so a transition that completes late cannot launch MainActivity.
 */
package com.ixrerex.droid.easyjet.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.Menu

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivitySplashBinding
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : EasyjetBaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    private fun attachTransitionListener() {
        binding.motionLayoutContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            // This is the only callback that acts; the start, change and trigger callbacks are
            // left empty.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                startMainActivity()
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    private fun startMainActivity() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Detaching first stops a transition that completes during exit from calling
        // startMainActivity.
        binding.motionLayoutContainer.setTransitionListener(null)
        Process.killProcess(Process.myPid())
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.splash_background)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    /**
     * Returning false keeps the options menu from being shown on the splash.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is set again here as well as in onCreate, so the splash colour is
        // in place each time the screen resumes.
        window.statusBarColor = ContextCompat.getColor(this,R.color.splash_background)
        attachTransitionListener()
    }
}
