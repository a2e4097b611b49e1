/*
 * Hosts one BaseFragment under a toolbar. onCreate inflates ActivityLayoutBinding, adds the
 * fragment from fragment() into fragmentContainer on first creation, then sets the toolbar's title
 * from toolBarTitle() along with a back arrow. Back taps go to onNavigationBackPressed, which
 * subclasses can override.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityLayoutBinding
import com.ixrerex.droid.easyjet.databinding.ToolbarBinding
import com.ixrerex.droid.easyjet.util.extension.normalizeString

abstract class BaseFragmentActivity : BaseActivity() {
    /**
     * Assigned in onCreate after super.onCreate; reading it earlier throws, as it is lateinit.
     */
    protected lateinit var activityBinding: ActivityLayoutBinding

    abstract fun toolBarTitle(): String

    abstract fun fragment(): BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity's setup (status bar, upgrade check, push tracking) runs before this layout
        // is set.
        super.onCreate(savedInstanceState)
        activityBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        setSupportActionBar(activityBinding.includedToolbar.toolbar)
        addFragment(savedInstanceState)
        setUpAppbar()
    }

    // Only add the fragment on first creation; after recreation the fragment manager restores it
    private fun addFragment(savedInstanceState: Bundle?) {
        savedInstanceState ?: run {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment())
                .commit()
        }
    }

    /**
     * Open so subclasses can change the toolbar; toolBarTitle() is read each time this runs.
     */
    protected open fun setUpAppbar() {
        activityBinding.includedToolbar.toolbarTitle.text = toolBarTitle()
        activityBinding.includedToolbar.toolbar
            .setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view))
        activityBinding.includedToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        setSupportActionBar(activityBinding.includedToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activityBinding.includedToolbar.toolbar.setNavigationOnClickListener { onNavigationBackPressed() }
    }

    open fun onNavigationBackPressed() {
        finish()
    }

    fun requestToolBarFocus() {
        // Making the toolbar focusable, including in touch mode, allows requestFocus to move focus
        // onto it.
        with(activityBinding.includedToolbar.toolbar) {
            this.isFocusableInTouchMode = true
            this.isFocusable = true
            this.requestFocus()
        }
    }

    fun updateAppBar(
        backIcon: Int,
        string: String,
    ) {
        // The title passes through normalizeString; backIcon is a drawable resource id.
        activityBinding.incToolbar.toolbarTitle.text = string.normalizeString()
        activityBinding.includedToolbar.toolbar.setNavigationIcon(backIcon)
    }
}

/** The layout's included toolbar (its incToolbar). */
val ActivityLayoutBinding.includedToolbar: ToolbarBinding
    get() = incToolbar
