/*
 * Loading placeholder whose two shimmer containers are always driven as a pair. At construction
 * both get the same alpha-highlight shimmer settings with auto-start off, so nothing animates
 * until startShimmer is called. stopShimmer halts both containers.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.Shimmer
import com.ixrerex.droid.easyjet.databinding.HomeShimmerLoadingViewBinding

class HomeShimmerLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HomeShimmerLoadingViewBinding =
        HomeShimmerLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This block must stay below the binding declaration, because property initializers and init
     * blocks run in source order. If it moved up, configureShimmer would read binding before
     * inflation.
     */
    init {
        configureShimmer()
    }

    private fun configureShimmer() {
        // build() is called once per container, giving two separate Shimmer objects with identical
        // settings: a 2000 ms cycle, dropoff 0.9, base alpha 0.2 and a 45 degree tilt.
        val builder = Shimmer.AlphaHighlightBuilder()
            .setDuration(ANIMATION_DURATION_MS)
            .setDropoff(TRANSITION_VALUE)
            .setAutoStart(false)
            .setBaseAlpha(ALPHA_VALUE)
            .setTilt(ANGLE_DEGREES)

        binding.topShimmerContainer.setShimmer(builder.build())
        binding.bottomShimmerContainer.setShimmer(builder.build())
    }

    fun startShimmer() {
        binding.topShimmerContainer.startShimmer()
        binding.bottomShimmerContainer.startShimmer()
    }

    fun stopShimmer() {
        binding.topShimmerContainer.stopShimmer()
        binding.bottomShimmerContainer.stopShimmer()
    }

    companion object {
        private const val TRANSITION_VALUE = 0.9f
        private const val ALPHA_VALUE = 0.2f
        private const val ANGLE_DEGREES = 45.0f
        private const val ANIMATION_DURATION_MS: Long = 2000
    }

}
