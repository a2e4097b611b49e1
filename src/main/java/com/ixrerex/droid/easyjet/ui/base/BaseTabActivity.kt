/*
 * Builds a tab screen around a toolbar: onCreate inflates the binding, installs the toolbar as the
 * action bar, then shows the subclass title and a back arrow with a spoken label. Tapping the
 * arrow calls onNavigationBackPressed, which finishes unless a subclass overrides it.
 * attachBaseContext wraps the base context with ViewPump.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.content.Context
import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityLayoutWithTabBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseTabActivity : BaseActivity() {

    protected lateinit var binding: ActivityLayoutWithTabBinding

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutWithTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setUpAppbar, because supportActionBar is null until now and the
        // up-enabled call would be skipped.
        setSupportActionBar(binding.toolbarTablayout.toolbar)
        setUpAppbar()
    }

    private fun setUpAppbar() {
        binding.toolbarTablayout.toolbarTitle.text = toolBarTitle()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarTablayout.toolbar.navigationContentDescription = getString(R.string.accessibility_back_button_web_view)
        binding.toolbarTablayout.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.toolbarTablayout.toolbar.setNavigationOnClickListener {
            onNavigationBackPressed()
        }
    }

    protected open fun onNavigationBackPressed() {
        finish()
    }

    abstract fun toolBarTitle(): String

    override fun attachBaseContext(newBase: Context?) {
        // A null base context throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
