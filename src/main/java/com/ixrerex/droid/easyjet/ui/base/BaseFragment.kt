/*
 * Provides the base for injected fragments. Each one inflates the layout given by layoutId, logs a
 * screen view on every resume and manages a single LoadingDialog. showLoading and dismissLoading
 * act only while the fragment has a host activity that is not finishing. calculateItemWidth
 * subtracts two lazily read margin dimensions and a caller-supplied width from the screen width.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog
import analytics.EjAnalyticsManager
import analytics.LocalAnalyticSession
import analytics.ScreenViewEvent
import javax.inject.Inject
import com.ixrerex.droid.easyjet.ui.utils.ScreenMetrics
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {
    @Inject lateinit var ejAnalyticsManager: EjAnalyticsManager

    /**
     * Public; each showLoading replaces it, and dismissLoading acts on whichever instance it holds
     * at that moment.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    /**
     * An empty value stops onResume from tracking a screen view.
     */
    open val screenName: String get() = simpleClassName.removeSuffix("")

    open val simpleClassName: String get() = javaClass.simpleName

    abstract fun layoutId(): Int

    open fun dismissLoading() {
        // Does nothing when the fragment has no activity or the activity is finishing.
        activity?.takeIf { it.isFinishing.not() }?.run {
            loadingDialog
                ?.takeIf { it.isShowing }
                ?.run {
                    dismiss()
                }
        }
    }

    open fun showLoading() {
        activity?.takeIf { it.isFinishing.not() }?.run {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
            LoadingDialog(
                requireContext(),
            ).apply {
                // An earlier dialog was dismissed above, so the one dismissLoading reaches is the
                // only one showing.
                loadingDialog = this

                if (isShowing.not()) {
                    show()
                }
            }
        }
    }

    open fun finishScreen() {
        // Closes the loading dialog before the host activity finishes; with no activity attached,
        // both steps do nothing.
        dismissLoading()
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        screenName
            .takeIf { it.isNotEmpty() }
            ?.let {
                ejAnalyticsManager.track(
                    event = ScreenViewEvent(it, simpleClassName),
                )
            }
    }

    open fun hideKeyboard() {
        view?.let { ViewUtils.hideKeyboard(it) }
    }

    /**
     * Lazy, so the dimension is read on first use, which must happen while the fragment is
     * attached for resources to be available.
     */
    protected open val itemFirstLastMargin by lazy { resources.getDimensionPixelSize(R.dimen.spacing_default_medium) }

    protected open val itemMiddleMargin by lazy { resources.getDimensionPixelSize(R.dimen.spacing_small) }

    /**
     * Each margin is subtracted once. For example, a 1080 px screen with margins of 48 and 24 and
     * a width of 32 gives 1080 - 48 - 24 - 32 = 976.
     */
    open fun calculateItemWidth(width: Int = resources.getDimensionPixelSize(R.dimen.spacing_default)): Int {
        val screenWidth = ScreenMetrics.screenSize(requireContext()).x
        return screenWidth - itemFirstLastMargin - itemMiddleMargin - width
    }
}

fun BaseFragment.getEjAnalyticsManager(): EjAnalyticsManager = ejAnalyticsManager
