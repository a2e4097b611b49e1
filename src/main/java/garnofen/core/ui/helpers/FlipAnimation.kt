/*
 * Rotates a view about its vertical centre line over 700 ms so that it looks like a card flip,
 * hiding fromView and showing toView at the midpoint. initialize sets the pivot and creates the
 * Camera that every frame of applyTransformation uses. Calling reverse swaps the two views and
 * turns the rotation the other way.
 */
package garnofen.core.ui.helpers

import android.graphics.Camera
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class FlipAnimation(private var fromView: View?, private var toView: View?) :
    Animation() {
    private var centerX = 0f
    private var centerY = 0f
    private var forward = true
    private var camera: Camera? = null
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        centerX = width / 2.0.toFloat()
        centerY = height / 2.0.toFloat()
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        var degrees = (180.0 * interpolatedTime).toFloat()
        // Past halfway the angle drops by 180, so a time of 0.75 gives 135 - 180 = -45 and the
        // incoming view turns back toward 0 instead of showing mirrored.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f
            fromView!!.visibility = View.GONE
            toView!!.visibility = View.VISIBLE
        }
        if (forward) degrees = -degrees
        val matrix = t.matrix
        camera!!.save()
        camera!!.rotateY(degrees)
        camera!!.getMatrix(matrix)
        camera!!.restore()
        // Moving to the centre before the camera rotation and back after it makes the view pivot
        // on its centre instead of its left edge.
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }

    fun reverse() {
        forward = false
        val temp = toView
        toView = fromView
        fromView = temp
    }

    init {
        duration = 700
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
    }
}
