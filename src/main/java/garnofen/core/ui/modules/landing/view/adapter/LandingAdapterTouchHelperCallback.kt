/*
 * Makes recent-search rows on the landing list dismissable by swiping left and paints the strip
 * the swipe uncovers. ItemTouchHelper asks getSwipeDirs which rows may move, calls onChildDraw on
 * each frame, and calls onSwiped once a row is dismissed, which reports the row's position to the
 * listener. onChildDraw turns the swipe distance into progress and compares it with stages derived
 * from the swipe threshold. Across those stages it fades, shrinks and regrows a delete icon and
 * spreads a red circle behind it.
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

internal class LandingAdapterTouchHelperCallback(
    private val listener: RecentSearchSwipeDismissListener,
    context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val backgroundColor: Int
    private val deleteColor: Int
    private val iconPadding: Int
    private val topShadowHeight: Float
    private val bottomShadowHeight: Float
    private val sideShadowWidth: Float

    /**
     * Color of the last filter given to the icon. Because it starts at deleteColor, no filter is
     * set until a frame needs white, and later frames build a new filter only when the color
     * changes.
     */
    private var iconColorFilter: Int
    private var deleteIcon: Drawable? = null
    private var circlePaint: Paint? = null
    private var initialized = false

    init {
        val resources = context.resources
        backgroundColor = ContextCompat.getColor(context, R.color.ct_grey_light)
        deleteColor = ContextCompat.getColor(context, R.color.ct_red)
        iconColorFilter = deleteColor

        iconPadding = resources.getDimensionPixelSize(R.dimen.full_spacing)
        topShadowHeight = resources.getDimension(R.dimen.quarter_spacing)
        bottomShadowHeight = topShadowHeight / 2
        sideShadowWidth = topShadowHeight * 3 / 4
    }

    private fun initialize(context: Context) {
        if (!initialized) {
            deleteIcon = ContextCompat.getDrawable(context, R.drawable.ct_ic_delete)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = deleteColor
            }
            initialized = true
        }
    }

    override fun getSwipeDirs(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = 0
        // Only LandingRecentSearchItemViewHolder rows may swipe, and only to the left.
        val swipeFlags = if (viewHolder is LandingRecentSearchItemViewHolder) ItemTouchHelper.LEFT else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        rv: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        listener.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A fling must be five times faster than the default to dismiss a row that has not crossed
        // the threshold.
        return defaultValue * 5
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (dX == 0F) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        val itemView = viewHolder.itemView

        val itemLeft = itemView.left.toFloat()
        val itemTop = itemView.top.toFloat()
        val itemRight = itemView.right.toFloat()
        val itemBottom = itemView.bottom.toFloat()

        val itemWidth = itemRight - itemLeft
        val itemHeight = itemBottom - itemTop

        // Save the canvas
        val saveCount = c.save()
        // dX is negative when swiping left, so drawing is clipped to the uncovered strip between
        // the shifted right edge and the original right edge.
        c.clipRect(itemRight + dX, itemTop, itemRight, itemBottom)

        c.drawColor(backgroundColor)

        initialize(recyclerView.context)

        // A dX of -300 on a 600 px row gives 0.5.
        val progress = -dX / itemWidth
        val threshold = getSwipeThreshold(viewHolder)
        val showCircleProgress = threshold / 3
        // Operator precedence makes these threshold + 0.125 and threshold + 0.25. With the default
        // threshold of 0.5, the stages sit at about 0.167, 0.5, 0.625 and 0.75.
        val scaleIconProgress = threshold + 0.25f / 2
        val changeColorProgress = scaleIconProgress + 0.25f / 2
        var circleRadius = 0f
        var iconAlpha = 1f
        var color = deleteColor
        var scale = 1f

        if (progress in 0f..showCircleProgress) {
            // The icon fades in over the first third of the threshold.
            iconAlpha = progress / showCircleProgress
        } else if (progress >= showCircleProgress && progress <= threshold) {
            //icon shrinking
            scale = 1f - (progress - showCircleProgress) / (threshold - showCircleProgress) * 0.1f
        } else {
            val circleProgress = progress - threshold
            // The circle grows three times as fast as the swipe: a 600 px row at progress 0.6 with
            // threshold 0.5 gives a radius of 180 px. Past changeColorProgress the scale stays at
            // 1.
            circleRadius = itemWidth * circleProgress * CIRCLE_ACCELERATION

            if (progress in threshold..scaleIconProgress) {
                //icon growing
                val fadeInProgress = circleProgress / (scaleIconProgress - threshold)
                // Scale climbs from 0.9 to 1.2 here, then falls back to 1.0 in the next stage.
                scale = 0.9f + 0.3f * fadeInProgress
            } else if (progress in scaleIconProgress..changeColorProgress) {
                //icon scaling
                val scaleProgress = (progress - scaleIconProgress) / (changeColorProgress - scaleIconProgress)
                scale = 1.2f - 0.2f * scaleProgress
            }
            color = Color.WHITE // white icon
        }

        val icon = deleteIcon
        if (icon != null) {
            //draw icon
            val iconX = itemRight - iconPadding - icon.intrinsicWidth / 2f
            val iconY = itemTop + itemHeight / 2f

            // Half of the scaled size, used on both axes so the icon stays square and centred. An
            // icon 48 px wide at scale 1.2 gets a box about 58 px wide.
            val width = icon.intrinsicWidth * scale / 2f
            icon.setBounds(
                (iconX - width).toInt(),
                (iconY - width).toInt(),
                (iconX + width).toInt(),
                (iconY + width).toInt()
            )
            icon.alpha = (iconAlpha * 255).toInt()
            if (color != iconColorFilter) {
                icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                iconColorFilter = color
            }

            if (circleRadius > 0f) {
                // The circle is drawn first so the icon lands on top of it.
                circlePaint?.apply {
                    c.drawCircle(iconX, iconY, circleRadius, this)
                }
            }

            icon.draw(c)
        }

        // Restore the canvas
        c.restoreToCount(saveCount)
        // Restoring first keeps the default drawing, which moves the row itself, outside the clip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    companion object {
        private const val CIRCLE_ACCELERATION = 3f
    }
}
