package common

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import com.ixrerex.droid.easyjet.ui.booking.search.FieldsPosition

/**
 * The departure/destination airport fields' animations, as the flight search screen runs them: a
 * text fading in, the swap button's turn, and the two fields changing places.
 */
object AnimationHelper {

    private const val FIELDS_TRANSLATION_DURATION = 350L

    fun createFadeInAnimation(): AlphaAnimation = AlphaAnimation(0.0f, 1.0f)

    fun createInterpolator(): Interpolator = DecelerateInterpolator()

    /**
     * DESTINATION_DEPARTURE shows the destination field above the departure field (each moves by the
     * destination field's height); DEPARTURE_DESTINATION puts both back. It runs after the next
     * layout pass, so the height is measured; with disableAnimation the fields jump there at once.
     */
    fun animateAirportViews(destinationView: View, departureView: View, direction: FieldsPosition, disableAnimation: Boolean) {
        destinationView.post {
            val destinationHeight = destinationView.measuredHeight.toFloat()
            val duration = if (disableAnimation) 0L else FIELDS_TRANSLATION_DURATION
            val swapped = direction == FieldsPosition.DESTINATION_DEPARTURE
            departureView.animate().setDuration(duration).setInterpolator(createInterpolator())
                .translationY(if (swapped) destinationHeight else 0f).start()
            destinationView.animate().setDuration(duration).setInterpolator(createInterpolator())
                .translationY(if (swapped) -destinationHeight else 0f).start()
        }
    }
}
