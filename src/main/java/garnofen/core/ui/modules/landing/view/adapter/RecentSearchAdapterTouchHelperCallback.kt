/*
 * Draws a left-swipe-to-delete effect behind recent-search rows and reports the swiped row's
 * adapter position to onRemoveItem. The constructor reads colours and sizes from resources, while
 * the delete icon and circle paint are created the first time a row is drawn with a non-zero
 * offset. On each frame, onChildDraw clips to the strip the row has uncovered and paints the
 * background. It then sets the icon's alpha, scale and tint and the circle radius from the swipe
 * fraction against the swipe threshold, and finally lets super translate the row. Only
 * LandingRecentSearchItemViewHolder rows accept swipes, and dragging is off.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

internal class RecentSearchAdapterTouchHelperCallback(
    context: Context,
    val onRemoveItem: (position: Int) -> Unit
) :
    ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT
    ) {

    private val backgroundColor: Int
    private var deleteIcon: Drawable? = null
    private var circlePaint: Paint? = null
    private val deleteColor: Int
    private val iconPadding: Int

    /**
     * Holds the tint last applied to the icon, so that setColorFilter runs only when the wanted
     * colour differs; it starts equal to deleteColor.
     */
    private var iconColorFilter: Int
    /**
     * Guards initialize so that the drawable and paint are built once per instance.
     */
    private var initialized = false

    private val topShadowHeight: Float
    private val bottomShadowHeight: Float
    private val sideShadowWidth: Float

    companion object {
        private const val CIRCLE_ACCELERATION = 3f
    }

    init {
        val resources = context.resources
        backgroundColor = ContextCompat.getColor(context, R.color.ct_grey_light)
        deleteColor = ContextCompat.getColor(context, R.color.ct_red)
        iconColorFilter = deleteColor
        iconPadding = resources.getDimensionPixelSize(R.dimen.full_spacing)

        topShadowHeight = resources.getDimension(R.dimen.quarter_spacing)
        // Both derive from the quarter spacing: for 8px, bottom is 4px and side is 6px.
        bottomShadowHeight = topShadowHeight / 2f
        sideShadowWidth = topShadowHeight * 3f / 4f
    }

    /**
     * Needs a Context, so it is called from onChildDraw with the RecyclerView's context rather
     * than from init.
     */
    private fun initialize(context: Context) {
        if (!initialized) {
            deleteIcon = ContextCompat.getDrawable(context, R.drawable.ct_ic_delete)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = deleteColor }
            initialized = true
        }
    }

    override fun getSwipeDirs(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = 0
        // Any other holder type returns 0, so ItemTouchHelper ignores swipes on it.
        val swipeFlags = if (viewHolder is LandingRecentSearchItemViewHolder) {
            ItemTouchHelper.LEFT
        } else {
            0
        }
        return swipeFlags or dragFlags
    }

    /**
     * Returning false rejects every reorder.
     */
    override fun onMove(
        rv: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // With no horizontal offset there is nothing to reveal, so only the default drawing runs.
        if (dX == 0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        val left = viewHolder.itemView.left.toFloat()
        val top = viewHolder.itemView.top.toFloat()
        val right = viewHolder.itemView.right.toFloat()
        val bottom = viewHolder.itemView.bottom.toFloat()
        val width = right - left
        val height = bottom - top

        // A left swipe gives a negative dX, so the clip spans from the row's moved edge to its
        // original right edge: right 1080 and dX -200 give 880..1080.
        val clipRight = right + dX
        // The save count is restored before super runs, so the clip does not limit how the row
        // itself is drawn.
        val saveCount = c.save()
        c.clipRect(clipRight, top, right, bottom)
        c.drawColor(backgroundColor)

        val context = recyclerView.context
        initialize(context)

        var circleRadius = 0f
        var canvasColor = deleteColor
        var iconAlpha = 1f
        var iconScale = 1f

        // Swipe distance as a fraction of the item width
        val absDistanceX = -dX / width
        // With ItemTouchHelper's default threshold of 0.5, the phase limits below come to about
        // 0.167, 0.625 and 0.75.
        val absThreshold = getSwipeThreshold(viewHolder)
        val attachThreshold = absThreshold / 3f
        val attachToCenterThreshold = absThreshold + 0.125f
        val endAnimThreshold = attachToCenterThreshold + 0.25f / 2f

        // Ranges are inclusive, so a boundary value takes the first matching branch. Past 0.75 no
        // `when` branch matches and the scale stays at 1.
        if (absDistanceX in 0f..attachThreshold) {
            // Fading in while following the finger
            iconAlpha = absDistanceX / attachThreshold
        } else if (absDistanceX in attachThreshold..absThreshold) {
            // Shrinking following the finger
            iconScale = 1f - (absDistanceX - attachThreshold) / (absThreshold - attachThreshold) * 0.1f
        } else {
            // Pass the attach threshold
            val distanceAfterAttachThreshold = absDistanceX - absThreshold
            // The circle grows three times faster than the finger: width 1000 at fraction 0.6
            // gives (0.6-0.5)*1000*3 = 300px.
            circleRadius = distanceAfterAttachThreshold * width * CIRCLE_ACCELERATION
            // The icon turns white so it stays visible on the red circle.
            canvasColor = Color.WHITE
            when (absDistanceX) {
                in absThreshold..attachToCenterThreshold -> {
                    // This goes from 0.9 at the threshold to 1.2 at attachToCenterThreshold.
                    iconScale = 0.9f + ((distanceAfterAttachThreshold / (attachToCenterThreshold - absThreshold)) * 0.3f)
                }
                in attachToCenterThreshold..endAnimThreshold -> {
                    // This goes back from 1.2 to 1.0 at endAnimThreshold.
                    iconScale = 1.2f + ((attachToCenterThreshold - absDistanceX) / (endAnimThreshold - attachToCenterThreshold)) * 0.2f
                }
            }
        }

        deleteIcon?.let {
            // The icon centre sits iconPadding plus half its intrinsic width in from the right
            // edge, and is centred vertically.
            val iconX = right - iconPadding - it.intrinsicWidth / 2f
            val iconY = top + height / 2f
            // This is half the scaled edge, so the bounds are a square around the centre.
            val iconSize = (it.intrinsicWidth * iconScale / 2f)

            it.setBounds(
                (iconX - iconSize).toInt(),
                (iconY - iconSize).toInt(),
                (iconX + iconSize).toInt(),
                (iconY + iconSize).toInt()
            )

            // This maps the 0..1 fade to Drawable's 0..255 alpha.
            it.alpha = (iconAlpha * 255f).toInt()
            // Only swap the colour filter when the colour changes
            if (canvasColor != iconColorFilter) {
                it.setColorFilter(PorterDuffColorFilter(canvasColor, PorterDuff.Mode.SRC_IN))
                iconColorFilter = canvasColor
            }

            // The circle is drawn before the icon so that the icon stays on top.
            if (circleRadius > 0f) {
                circlePaint?.let { circlePaint ->
                    c.drawCircle(iconX, iconY, circleRadius, circlePaint)
                }
            }

            it.draw(c)
        }

        c.restoreToCount(saveCount)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // This is the position within this adapter; it can be RecyclerView.NO_POSITION if the
        // holder is no longer bound.
        onRemoveItem(viewHolder.bindingAdapterPosition)
    }

    /**
     * This matches the zero drag flags, so long-press never starts a drag.
     */
    override fun isLongPressDragEnabled() = false

    /**
     * A fling must be five times the default velocity to dismiss a row, so the swipe mostly
     * depends on passing the distance threshold.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 5f
}
