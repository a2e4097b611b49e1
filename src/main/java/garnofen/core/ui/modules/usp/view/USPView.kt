/*
 * Shows selling points as a horizontal ViewPager2 with a row of dot indicators. The layout is
 * inflated in init, then the pager and dot row are looked up. initAdapter installs a new adapter
 * and rebuilds the dots, and one page-change callback keeps the highlighted dot in step with the
 * page. Calling initAdapter again replaces the earlier callback instead of adding another.
 */
package garnofen.core.ui.modules.usp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import garnofen.core.R
import garnofen.core.data.scope.Usp
import garnofen.core.ui.modules.usp.view.adapter.UspAdapter
import garnofen.core.utils.ThemeUtil

class USPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this must stay
     * above the findViewById fields or they find nothing and !! throws.
     */
    init {
        inflate(context, R.layout.ct_usp_module, this)
    }

    private val splashViewPager: ViewPager2 = findViewById<ViewPager2>(R.id.splashViewPager)!!
    private val splashDots: LinearLayout = findViewById<LinearLayout>(R.id.splashDots)!!
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun initAdapter(usps: List<Usp>) {
        val uspAdapter = UspAdapter(usps)
        splashViewPager.adapter = uspAdapter
        splashViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps every page alive off screen, five for the current list; an empty list gives 0,
        // which ViewPager2 rejects with IllegalArgumentException.
        splashViewPager.offscreenPageLimit = usps.size
        initCarouselDots(splashViewPager, uspAdapter.itemCount)
    }

    /**
     * Add dots to the indicator
     * Mark first element as selected
     * Create viewpager change event for updating selected dot
     * @param carousel
     */
    private fun initCarouselDots(
        carousel: ViewPager2,
        dotsCount: Int
    ) {
        val dots = arrayOfNulls<ImageView>(dotsCount)
        // Clearing first makes repeated calls replace the dots rather than append more.
        splashDots.removeAllViews()
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(context)
            dots[i]?.setImageDrawable(context.resources.getDrawable(R.drawable.ct_carousel_dot_unselected))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = 4
            params.marginStart = 4
            splashDots.addView(dots[i], params)
        }
        // Only dot 0 starts highlighted, matching the pager's initial page; an empty list skips
        // this.
        if (dots.isNotEmpty()) {
            dots[0]?.setImageDrawable(
                ThemeUtil.getDotDrawable(
                    context,
                    R.attr.CTSecondaryActionColor
                )
            )
        }
        registerPagerListener(carousel, dotsCount, dots)
    }

    /**
     * Set the dot indicator page change listener to update dots on page change
     */
    private fun registerPagerListener(
        carousel: ViewPager2,
        dotsCount: Int,
        dots: Array<ImageView?>
    ) {
        // Drops the previous callback so an earlier array of dots is no longer updated.
        pageChangeCallback?.let { carousel.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is reset, then only the selected one is highlighted; moving to page 2
                // of 5 leaves dots 0, 1, 3 and 4 unselected.
                val unselectedDot =
                    ContextCompat.getDrawable(context, R.drawable.ct_carousel_dot_unselected)
                for (i in 0 until dotsCount) {
                    dots[i]?.setImageDrawable(unselectedDot)
                }
                dots[position]?.setImageDrawable(
                    ThemeUtil.getDotDrawable(context, R.attr.CTSecondaryActionColor)
                )
            }
        }
        pageChangeCallback = callback
        carousel.registerOnPageChangeCallback(callback)
    }
}
