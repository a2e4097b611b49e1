package garnofen.core.engine.router

import android.support.annotation.AnimRes
import android.support.annotation.AnimatorRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.util.Log
import fragments.NonVisibleFragment
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.loading.LoadingModule
import garnofen.core.utils.KeyboardUtil

abstract class BaseRouter(
    /**
     * The GarnofenActivity this router is related to
     */
    protected var garnofenActivity: GarnofenActivity
) : RouterInterface {
	
	/**
	 * Registered once per router and never removed here. After every back stack change, the
	 * topmost fragment that is not a NonVisibleFragment is marked visible.
	 */
	init {
		garnofenActivity.supportFragmentManager.addOnBackStackChangedListener(
				object : FragmentManager.OnBackStackChangedListener {
					override fun onBackStackChanged() {
						notifyTopFragmentVisibilityChanged(true)
					}
				})
	}
	
	override fun start() {
		// The loading screen is added without a back stack entry and with no exit animation.
		show(LoadingModule(), LoadingModule::class.java.name, R.anim.ct_enter_from_left, 0)
	}
	
	
	/**
	 * Add new [Fragment] in the stack
	 *
	 * @param fragment      [Fragment] added to the stack
	 * @param fragmentTag   a unique [String] identifying the fragment
	 */
	protected fun addBackStack(fragment: Fragment, fragmentTag: String) {
		addBackStack(fragment, R.id.mobile_content, R.anim.ct_slide_in_up, fragmentTag)
	}
	
	
	/**
	 * Add new [Fragment] in the stack
	 *
	 * @param fragment  [Fragment] added to the stack
	 * @param container container id
	 * @param fragmentTag a unique [String] identifying the fragment
	 */
	protected fun addBackStack(fragment: Fragment, container: Int? = R.id.mobile_content, @AnimRes @AnimatorRes enterAnimation: Int?, fragmentTag: String) {
		KeyboardUtil.closeKeyboard(garnofenActivity)
		// The current top is hidden first. The back stack listener marks the new fragment visible
		// once the transaction commits.
		notifyTopFragmentVisibilityChanged(false)
		
		val fragmentManager = garnofenActivity.supportFragmentManager
		val transaction = fragmentManager.beginTransaction()
		// A null enterAnimation skips custom animations entirely. The exit animation is always 0.
		if (enterAnimation != null) transaction.setCustomAnimations(enterAnimation, 0)
		// A null container throws here.
		transaction.add(container!!, fragment, fragmentTag)
		// The entry is named with fragmentTag. onBackPressed relies on that name to find the
		// fragment again.
		transaction.addToBackStack(fragmentTag).commitAllowingStateLoss()
		
		Log.d(javaClass.simpleName, "Stack: new fragment added, stack ${fragmentManager.backStackEntryCount}")
	}
	
	
	/**
	 * Removes the top [Fragment] from the stack, or finishes the activity when at most one entry is left
	 */
	private fun onBackPressed(@AnimRes @AnimatorRes enterAnimation: Int?,
	                          @AnimRes @AnimatorRes exitAnimation: Int?) {
		KeyboardUtil.closeKeyboard(garnofenActivity)
		val fragmentManager = garnofenActivity.supportFragmentManager
		val stackCount = fragmentManager.backStackEntryCount
		
		// With one entry or none left, the activity finishes instead of popping, so the last entry
		// is never removed here.
		if (stackCount > 1) {
			val entry = fragmentManager.getBackStackEntryAt(stackCount - 1)
			val entryTag = entry.name
			val fragment = fragmentManager.findFragmentByTag(entryTag)
			val exit = exitAnimation ?: 0
			if (fragment != null) {
				notifyFragmentVisibilityChanged(fragment, false)
				// The fragment is removed in its own transaction so the exit animation plays.
				// popBackStack then drops the entry. A null enterAnimation throws.
				fragmentManager.beginTransaction()
						.setCustomAnimations(enterAnimation!!, exit)
						.remove(fragment)
						.commit()
				
				fragmentManager.popBackStack()
			} else {
				Log.w("BaseRouter", "Can not find fragment: can  not remove from stack")
				// The entry is popped even when its fragment is gone, so the stack still shrinks.
				fragmentManager.popBackStack()
			}
		} else {
			garnofenActivity.finish()
		}
		
	}
	
	
	override fun onBackPressed() {
		// 0 means no animation.
		onBackPressed(0, 0)
	}
	
	/**
	 * Removes the top [Fragment] from the stack using the given exit animation
	 */
	override fun onBackPressed(@AnimRes @AnimatorRes exitAnimation: Int) {
		onBackPressed(0, exitAnimation)
	}
	
	
	/**
	 * Shows a [Fragment] alone (not added to back stack)
	 *
	 * @param fragment      [Fragment] to show
	 * @param fragmentTag   a unique [String] identifying the fragment
	 * @param enterAnimation animation for entering
	 * @param exitAnimation  animation for exiting
	 */
	protected fun show(fragment: Fragment, fragmentTag: String, @AnimRes @AnimatorRes enterAnimation: Int, @AnimRes @AnimatorRes exitAnimation: Int) {
		KeyboardUtil.closeKeyboard(garnofenActivity)
		notifyTopFragmentVisibilityChanged(false)
		
		// This is not a back stack change, so the listener does not fire. runOnCommit marks the
		// fragment visible instead.
		garnofenActivity.supportFragmentManager.beginTransaction()
				.setCustomAnimations(enterAnimation, exitAnimation)
				.add(R.id.mobile_content, fragment, fragmentTag)
				.runOnCommit { notifyFragmentVisibilityChanged(fragment, true) }
				.commitAllowingStateLoss()
	}
	
	
	/**
	 * Close the fragment identified with [fragmentTag]
	 *
	 * @param fragmentTag   a unique [String] identifying the fragment
	 * @param enterAnimation optional animation for entering
	 * @param exitAnimation  optional animation for exiting
	 */
	protected fun close(fragmentTag: String, @AnimRes @AnimatorRes enterAnimation: Int? = 0, @AnimRes @AnimatorRes exitAnimation: Int? = 0) {
		KeyboardUtil.closeKeyboard(garnofenActivity)
		val fragmentManager = garnofenActivity.supportFragmentManager
		val fragment = fragmentManager.findFragmentByTag(fragmentTag)
		
		if (fragment != null) {
			notifyFragmentVisibilityChanged(fragment, false)
			fragmentManager.beginTransaction()
					.setCustomAnimations(enterAnimation!!, exitAnimation!!)
					.remove(fragment)
					.runOnCommit { notifyTopFragmentVisibilityChanged(true) }
					.commitAllowingStateLoss()
		}
	}
	
	/**
	 * Removes a [Fragment] from the stack identified by [String] fragmentTag
	 */
	protected fun removeFragmentFromStack(fragmentTag: String) {
		// Pops the named entry and everything above it. Nothing is popped if no entry has that
		// name.
		garnofenActivity.supportFragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
	}
	
	
	/**
	 * Notifies the topmost fragment that is not a [NonVisibleFragment] of its visibility
	 *
	 * @param visible   is fragment visible
	 */
	private fun notifyTopFragmentVisibilityChanged(visible: Boolean) {
		val fragmentManager = garnofenActivity.supportFragmentManager
		val list = fragmentManager.fragments
		// Walks from the last added fragment backwards, so only one fragment is notified. An empty
		// list does nothing.
		if (!list.isEmpty()) {
			var i = list.size
			while (--i >= 0) {
				val fragment = list[i]
				if (fragment !is NonVisibleFragment) {
					notifyFragmentVisibilityChanged(fragment, visible)
					break
				}
			}
		}
	}
	
	
	/**
	 * Sets the user visible hint of the fragment
	 *
	 * @param fragment  a [Fragment] to update
	 * @param visible   is fragment visible
	 */
	private fun notifyFragmentVisibilityChanged(fragment: Fragment, visible: Boolean) {
		Log.d("BaseRouter", "fragment ${if (visible) "visible - " else "not visible - "}" +fragment.javaClass.simpleName)
		fragment.userVisibleHint = visible
	}
	
	
	override fun closeSettings() {
		onBackPressed(R.anim.ct_slide_out_down)
	}
	
	override fun loadingCancelled() {
		onBackPressed()
	}
	
	/**
	 * Clear the stack of fragments
	 */
	fun clearStack() {
		val fragmentManager = garnofenActivity.supportFragmentManager
		val stackCount = fragmentManager.backStackEntryCount
		// The count is read once and each pop is queued, so every entry present now is popped.
		for (i in 0 until stackCount) {
			fragmentManager.popBackStack()
		}
	}
	
	companion object {
		
		private val TAG = "BaseRouter"
	}
}
