/*
 * Hosts a stack of BaseFragment screens in one container under a custom toolbar. Each back stack
 * change asks the subclass for a title for the fragment now shown and, when accessibility is on,
 * moves focus to the back button. The toolbar back button and system back share one rule: pop one
 * entry, or finish when only one is left. The back button's accessibility description puts the
 * current title in front of the button label until focus first leaves the button, tracked by a
 * flag that each back stack change resets.
 */
package com.ixrerex.droid.easyjet.ui.base

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityMultiFragmentLayoutBinding
import com.ixrerex.droid.easyjet.databinding.CustomToolbarBinding
import javax.inject.Inject

abstract class BaseMultiFragmentActivity : BaseActivity() {
    private lateinit var binding: ActivityMultiFragmentLayoutBinding
    /**
     * Starts false so the first description of the back button includes the screen name; it turns
     * true once accessibility focus clears from the button and goes back to false on every back
     * stack change while accessibility is enabled.
     */
    private var wasScreenNameAnnounced = false

    /**
     * Read only inside the back stack listener, so it must be injected before the first fragment
     * transaction commits or the lateinit access throws.
     */
    @Inject
    lateinit var accessibility: EJAccessibilityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiFragmentLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpAppbar()
        // Runs after every push and pop; the fragment in the container is cast to BaseFragment?,
        // so null passes through to getToolbarTitle but a fragment of another type makes the cast
        // throw.
        supportFragmentManager.addOnBackStackChangedListener {
            setToolbarTitle(
                getToolbarTitle(
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment?
                )
            )
            announceScreenAndFocusBackButton()
        }
    }

    /**
     * Routes system back through the same pop-or-finish rule as the toolbar button instead of the
     * default activity behaviour.
     */
    override fun onBackPressed() {
        onNavigationBackPressed()
    }

    private fun announceScreenAndFocusBackButton() {
        if (accessibility.isEnabled()) {
            wasScreenNameAnnounced = false
            with(binding.toolbar) {
                // The posted block runs after the current back stack callback returns, so focus is
                // requested once the new fragment's changes have been handled.
                backButton.post {
                    backButton.requestFocus()
                    backButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }

    private fun onNavigationBackPressed() {
        // With one entry left, popping would empty the container, so the activity finishes
        // instead; for example, a count of 3 pops to 2, while a count of 1 finishes.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    private fun setToolbarTitle(title: String) {
        // Keeps the action bar's own title empty so only titleText shows the screen name.
        this.title = null
        binding.toolbar.titleText.text = title
    }

    private fun setUpAppbar() {
        setSupportActionBar(binding.toolbar.toolbar)

        binding.toolbar.backButton.setOnClickListener {
            onNavigationBackPressed()
        }

        ViewCompat.setAccessibilityDelegate(
            binding.toolbar.backButton,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    // Once focus has left the button, later visits announce only the button label.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                        wasScreenNameAnnounced = true
                    }
                    super.onInitializeAccessibilityEvent(host, event)
                }

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // For a title of "Bookings", the first description is "Bookings, " plus a line
                    // break and the back label; after focus clears, it is the back label alone.
                    val contentDescription = if (wasScreenNameAnnounced) {
                        getString(R.string.accessibility_back_button_web_view)
                    } else {
                        val screenName = binding.toolbar.titleText.text
                        val buttonDesc = getString(R.string.accessibility_back_button_web_view)
                        "$screenName, \n$buttonDesc"
                    }
                    info.contentDescription = contentDescription
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS)
                }
            }
        )
    }

    /**
     * Receives null when no fragment is in the container.
     */
    abstract fun getToolbarTitle(fragment: BaseFragment?): String

    /**
     * Each call adds exactly one back stack entry, which onNavigationBackPressed later pops to
     * restore the replaced fragment.
     */
    fun addFragment(fragment: BaseFragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(tag)
            .commit()
    }
}

/** The toolbar's back button (the layout's backToolbarButton). */
val CustomToolbarBinding.backButton: AppCompatImageButton
    get() = backToolbarButton

/** The toolbar's title (the layout's toolbarTitle). */
val CustomToolbarBinding.titleText: TextView
    get() = toolbarTitle
