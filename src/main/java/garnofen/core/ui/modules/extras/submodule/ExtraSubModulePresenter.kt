/*
 * Sets up an extras carousel: a "view all" link that routes to the full list, a view pager fed by
 * an adapter, and a row of dot indicators that follows the selected page. init checks the
 * providers LiveData first. While it holds no items, init only registers a one-shot observer and
 * returns, and it runs again once a non-empty list arrives. On the pass that finds providers, it
 * attaches the adapter, a page listener, a refresh observer and the dots. The adapter, dotsCount
 * and dots fields are set only on that pass, and the page listener reads dotsCount and dots.
 */
package garnofen.core.ui.modules.extras.submodule

import android.arch.lifecycle.Observer
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.ThemeUtil

class ExtraSubModulePresenter(val extras: Extras, val router: ExtraSubModuleRouterInterface, val garnofenActivity: GarnofenActivity) : ExtraSubModulePresenterInterface {
    /**
     * Created on each init pass that finds providers; the refresh observer notifies it on every
     * later LiveData change.
     */
    private lateinit var adapter: ExtraSubModuleAdapter
    /**
     * Page count read from the adapter at setup; it bounds the reset loop in the page listener.
     */
    private var dotsCount: Int = 0
    /**
     * One indicator per page, where the index matches the pager position; entries are null only
     * until the building loop fills them.
     */
    private lateinit var dots: Array<ImageView?>


    override fun init(extraSubModule: ExtraSubModule) {

        // Wired before the empty check, so the link works while providers are still loading; a
        // later init pass sets it again.
        extraSubModule.view.findViewById<TextView>(R.id.extras_view_all).setOnClickListener {
            router.openExtrasList()
        }


        // Providers not loaded yet: init runs again once they hold a non-empty list, if the view
        // is still there.
        if (extras.providerLiveData.value.isNullOrEmpty()) {
            extras.providerLiveData.observe(garnofenActivity, object : Observer<List<Extra>> {
                override fun onChanged(t: List<Extra>?) {
                    if (!t.isNullOrEmpty()) {
                        // Removing this observer before re-entering init stops later emissions
                        // from running the whole setup again.
                        extras.providerLiveData.removeObserver(this)
                        if (extraSubModule.view != null) init(extraSubModule)
                    }
                }
            })
            // Nothing else is built on this pass, so adapter and dots stay uninitialised until
            // init runs again.
            return
        }

        extras.providerLiveData.value?.let { extraProviders ->
            if (extraProviders.isNotEmpty()) {

                // The adapter is given only the context here, not the provider list.
                adapter = ExtraSubModuleAdapter(extraSubModule.context!!)
                extraSubModule.view.findViewById<ViewPager>(R.id.extras_container).adapter = adapter

                // Starting on page 0 matches the dot highlighted at the end of init.
                extraSubModule.view.findViewById<ViewPager>(R.id.extras_container).currentItem = 0

                extraSubModule.view.findViewById<ViewPager>(R.id.extras_container).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {

                        extraSubModule.context?.let {

                            // Reset every dot, then highlight the selected page's dot
                            for (i in 0 until dotsCount) {
                                dots[i]?.apply {
                                    setImageDrawable(extraSubModule.context?.resources?.getDrawable(R.drawable.carousel_dot_unselected))
                                }
                            }

                            // getOrNull tolerates a position past the dots array; for example,
                            // position 3 with three dots leaves every dot unselected.
                            dots.getOrNull(position)?.setImageDrawable(ThemeUtil.getDotDrawable(extraSubModule.context, R.attr.CTSecondaryActionColor))

                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                })



                // Later emissions only notify the adapter; dotsCount and dots are not rebuilt, so
                // the row keeps the count read at setup.
                extras.providerLiveData.observe(garnofenActivity, object : Observer<List<Extra>> {
                    override fun onChanged(t: List<Extra>?) {
                        adapter.notifyDataSetChanged()
                    }
                })


                // Read after the adapter is attached; a count of 3 gives dots at indices 0 to 2,
                // matching pager positions.
                dotsCount = adapter.count
                dots = arrayOfNulls(dotsCount)

                // Clearing first keeps dots from an earlier init pass from piling up in the row.
                extraSubModule.view.findViewById<LinearLayout>(R.id.splash_usp_dots).removeAllViews()

                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(extraSubModule.context)
                    val drawable = ContextCompat.getDrawable(extraSubModule.requireContext(), R.drawable.carousel_dot_unselected)
                    dots[i]!!.setImageDrawable(drawable)

                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.CENTER
                    // setMargins takes pixels, so each dot has 4 px on its left and right.
                    layoutParams.setMargins(4, 0, 4, 0)

                    extraSubModule.view.findViewById<LinearLayout>(R.id.splash_usp_dots).addView(dots[i], layoutParams)
                }

                // With zero pages the array is empty and no dot gets highlighted.
                if (dots.isNotEmpty() && extraSubModule.context != null) {
                    dots[0]!!.setImageDrawable(ThemeUtil.getDotDrawable(extraSubModule.context, R.attr.CTSecondaryActionColor))
                }

            }
        }

    }

}
