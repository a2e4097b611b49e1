package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.HorizontalScrollView;

import com.ixrerex.droid.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Custom control that allows swiping amongst N columns of fixed size. The selected
 * column will be aligned to the middle of the screen, snapping to the center of the screen
 * if necessary.
 * <p/>
 */
public class SnapToCenterHorizontalScrollView extends HorizontalScrollView {
    /**
     * Always greater than zero once construction finishes, since readAttributes throws otherwise.
     * The % and / by it therefore never divide by zero.
     */
    private int columnWidth;
    private EdgeScrollListener edgeListener;
    private ColumnLayout columnLayout;

    /**
     * The only constructor, so the view must come from XML attributes. It creates the single
     * ColumnLayout child and the touch snapper.
     */
    public SnapToCenterHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Position the scroller such the same amount the view is offscreen right and
     * left.
     *
     * @param smooth whether the edge listener is notified when an edge is reached
     * @param scrollX the current scroll x
     */
    private void snapToColumn(boolean smooth, int scrollX) {
        // colWidth here is the whole content width, not columnWidth. Edge callbacks fire only when
        // smooth is true, and ScrollSnapper always passes true.
        int width = this.getWidth();
        int colWidth = columnLayout.getWidth();
        if (scrollX <= 0) {
            scrollX = 0;
            if (smooth) {
                if (edgeListener != null) edgeListener.onLeftEdge();
            }
        }

        // Check right edge so it doesn't overscroll
        if (scrollX + width >= colWidth) {
            scrollX = colWidth - width;
            if (smooth) {
                if (edgeListener != null) edgeListener.onRightEdge();
            }
        }

        // Offset the middle to align with a column marker
        final int middle = scrollX + (width / 2);
        int align = middle % columnWidth;
        final int scrollPos = scrollX + (columnWidth / 2 - align);
        // A result at or below zero is pushed one column right, and one that reaches the right end
        // is pulled one column left, keeping the target inside the content.
        final int fixedScrollPos = scrollPos <= 0 ? scrollPos + columnWidth : scrollPos;
        int finalPosition = (fixedScrollPos + width >= colWidth) ? fixedScrollPos - columnWidth : fixedScrollPos;

        smoothScrollTo(finalPosition, getScrollY());
    }

    private void setupColumns(Context context, int colWidth, int gravity, float rotation) {
        this.columnWidth = colWidth;
        columnLayout = new ColumnLayout(context, gravity, rotation);
        addView(columnLayout);
        setOnTouchListener(new ScrollSnapper());
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SnapToCenterHorizontalScrollView);
        int colWidth = ta.getDimensionPixelSize(R.styleable.SnapToCenterHorizontalScrollView_columnWidth, 100);
        int gravity = ta.getInt(R.styleable.SnapToCenterHorizontalScrollView_android_gravity, Gravity.CENTER);
        float rotation = ta.getFloat(R.styleable.SnapToCenterHorizontalScrollView_maxRotation, 0f);
        ta.recycle();
        if (colWidth <= 0)
            throw new IllegalArgumentException("Column width must be greater than zero");
        if (rotation < 0f)
            throw new IllegalArgumentException("Max rotation must be greater than or equal to zero");
        setupColumns(context, colWidth, gravity, rotation);
    }

    /**
     * The number of columns that can be see on the screen
     */
    private int getVisibleColumns() {
        int visiblesCols = this.getWidth() / columnWidth;
        if (visiblesCols % 2 == 0) visiblesCols--;
        if (visiblesCols < 0) visiblesCols = 1;
        return visiblesCols;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Viewport middle in content coordinates, the same frame as each child's getLeft, so
        // computeRotation can compare them directly.
        int middle = this.getScrollX() + (getWidth() / 2);
        columnLayout.updateRotations(middle);
    }

    public void setEdgeScrollListener(EdgeScrollListener listener) {
        this.edgeListener = listener;
    }

    /**
     * A custom view that acts as the child layout of the snap scroller
     */
    private class ColumnLayout extends ViewGroup {
        private int gravity;
        private float maxRotation;
        private Map<View, Float> rotations;

        public ColumnLayout(Context context, int gravity, float maxRotation) {
            super(context);
            // Only vertical bits are kept. TOP aligns to the top, and every other value centers
            // vertically.
            this.gravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            this.maxRotation = maxRotation;

            // Only track transformations if we are rotating on scroll
            if (maxRotation > 0) {
                rotations = new HashMap<View, Float>();
                setStaticTransformationsEnabled(true);
            }
        }

        private float getRotation(View child) {
            Float rotate = rotations.get(child);
            return rotate != null ? rotate : 0f;
        }

        private void updateRotations(int middle) {
            // Nothing to do if we are not dealing with rotations
            if (maxRotation <= 0) return;

            // Invalidate so static transformations kick in
            invalidate();

            int children = this.getChildCount();
            for (int i = 0; i < children; i++) {
                View child = getChildAt(i);
                float rotate = computeRotation(child, middle);

                // Invalidate if necessary when we need to update the rotation
                if (rotate != getRotation(child)) {
                    rotations.put(child, rotate);
                    child.invalidate();
                }
            }
        }

        private float computeRotation(View view, int middle) {
            int viewWidth = view.getWidth();
            int viewLeft = view.getLeft();
            int viewMiddle = viewLeft + viewWidth / 2;
            float distFromCenter = viewMiddle - middle;

            // With columnWidth 100 and maxRotation 40, a child 150 px right of middle gives 1.5,
            // clamped to 1, so -40 degrees. A child 50 px left gives -0.5, so +20 degrees.
            float percpercentRotation = distFromCenter * 1f / columnWidth;
            // Ensure we are -1 or 1 as the min/max percent rotation
            percpercentRotation = Math.max(-1f, Math.min(percpercentRotation, 1f));

            // Finally compute the actual degrees to rotate
            float rotate = -1 * percpercentRotation * maxRotation;

            return rotate;
        }

        @Override
        protected boolean getChildStaticTransformation(View child, Transformation t) {
            int wCenter = child.getWidth() / 2;
            int hCenter = child.getHeight() / 2;
            float rotate = getRotation(child);

            Camera camera = new Camera();
            camera.rotateY(rotate);

            Matrix matrix = t.getMatrix();
            camera.getMatrix(matrix);

            // Shifting to the origin and back makes the Y rotation pivot on the child's center
            // instead of its top-left corner.
            matrix.preTranslate(-wCenter, -hCenter);
            matrix.postTranslate(wCenter, hCenter);

            return true;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int count = getChildCount();
            int left = getPaddingLeft(), top;
            final int height = getHeight();

            // Child i starts at paddingLeft + (i + 1) * columnWidth and is centered in its column.
            // A 60 px child in a 100 px column gets a 20 px offset.
            for (int i = 0; i < count; i++) {
                // Leave one empty column before the first child
                left += columnWidth;
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Add horizontal padding to center the columns
                int childLeft = left + (columnWidth - width) / 2;

                if (gravity == Gravity.TOP) {
                    top = 0;
                } else {
                    top = (height - childHeight) / 2;
                }

                child.layout(childLeft, top, childLeft + width, top + childHeight);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxHeight = 0;
            int children = getChildCount();
            // One empty column on each side of the children, e.g. 5 children at 100 px give 700.
            // That lets the first and last child reach the screen middle.
            int desiredWidth = columnWidth * (2 + children);

            // Need to measure children more strictly. (limited to the column width)
            int realContentSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.AT_MOST);

            for (int i = 0; i < children; i++) {
                View child = getChildAt(i);
                child.measure(realContentSpec, heightMeasureSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

            int resolvedWidth = resolveSize(desiredWidth, widthMeasureSpec);
            int resolvedHeight = resolveSize(maxHeight, heightMeasureSpec);
            setMeasuredDimension(resolvedWidth, resolvedHeight);
        }
    }

    /**
     * Class that aligns the view to a column marker once the user no longer holds
     * down on the screen.
     */
    private class ScrollSnapper implements OnTouchListener, Runnable {

        private int lastScrollX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                lastScrollX = v.getScrollX();
                // ACTION_UP starts polling every 25 ms, and ACTION_DOWN cancels it so a pending
                // snap does not fight a new drag. Returning false leaves normal scrolling to
                // HorizontalScrollView.
                v.postDelayed(this, 25); // wait 25 ms, then check if inertia is still scrolling us
            } else if (action == MotionEvent.ACTION_DOWN) {
                v.removeCallbacks(this);
            }
            return false;
        }

        @Override
        public void run() {
            // Scrolling is treated as finished once scroll x is unchanged between two polls 25 ms
            // apart.
            if (lastScrollX == SnapToCenterHorizontalScrollView.this.getScrollX()) {
                // No longer inertia scrolling, force it back
                snapToColumn(true, SnapToCenterHorizontalScrollView.this.getScrollX());
            } else {
                lastScrollX = SnapToCenterHorizontalScrollView.this.getScrollX();
                SnapToCenterHorizontalScrollView.this.postDelayed(this, 25);
            }
        }
    }

    public static interface EdgeScrollListener {

        /**
         * Fired when the scroll has reached the leftmost column
         */
        void onLeftEdge();

        /**
         * Fired when the scroll has reached the rightmost column
         */
        void onRightEdge();
    }
}
