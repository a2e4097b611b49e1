/*
 * Draws one stroked circle for each page of a bound ViewPager, plus a filled circle on the current
 * page. The view registers itself as the pager's page-change listener and passes every event on to
 * an optional outer listener. setViewPager must be called before drawing, measuring or touch
 * handling, since all three read the pager adapter's count. Scroll callbacks update currentPage
 * and the pixel offset so the fill slides between circles, unless snap is on, in which case it
 * moves only when a page is selected. Taps beyond the row of circles move the pager one page, and
 * currentPage is saved with the view state.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixrerex.droid.common.R;

/**
 * Draws circles (one for each view). The current view position is filled and
 * others are only stroked.
 */
public class CirclePageIndicator extends View implements PageIndicator {
	private float radius;
	private final Paint fillPaint;
	private final Paint strokePaint;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageChangeListener;
	private int currentPage;
	/**
	 * Changed only by page selection and state restore, and used only when snap is on.
	 */
	private int selectedPosition;
	/**
	 * Both values come from the latest scroll callback and are used to place the sliding fill.
	 */
	private int positionOffsetPixels;
	private int viewPagerWidth;
	private boolean centered;
	private boolean snap;
	

	public int getCurrentPage() {
		return currentPage;
	}

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.circlePageIndicatorStyle);
	}

    public CirclePageIndicator(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        final Resources res = getResources();
        int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color);
        int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
        float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

        // The styled attributes override the resource defaults read above, and the TypedArray is
        // recycled once every value has been read.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CirclePageIndicator, defStyle,
                R.style.Widget_CirclePageIndicator);

        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, defaultCentered);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, defaultStrokeWidth));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_cpFillColor, defaultFillColor));
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, defaultRadius);
        snap = a.getBoolean(R.styleable.CirclePageIndicator_snap, defaultSnap);

        a.recycle();
    }

	public void setCentered(boolean centered) {
		this.centered = centered;
		invalidate();
	}

	public boolean isCentered() {
		return centered;
	}

	public void setFillColor(int fillColor) {
		fillPaint.setColor(fillColor);
		invalidate();
	}

	public int getFillColor() {
		return fillPaint.getColor();
	}

	public void setStrokeColor(int strokeColor) {
		strokePaint.setColor(strokeColor);
		invalidate();
	}

	public int getStrokeColor() {
		return strokePaint.getColor();
	}

	public void setStrokeWidth(float strokeWidth) {
		strokePaint.setStrokeWidth(strokeWidth);
		invalidate();
	}

	public float getStrokeWidth() {
		return strokePaint.getStrokeWidth();
	}

	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

	public float getRadius() {
		return radius;
	}

	public void setSnap(boolean snap) {
		this.snap = snap;
		invalidate();
	}

	public boolean isSnap() {
		return snap;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		final int count = viewPager.getAdapter().getCount();

		// Each circle takes three radii: its diameter plus a one-radius gap, so with radius 4 the
		// centers are 12 apart.
		final float twoRadiusPlusStroke = radius * 3.f;
        final float yPos = getPaddingTop() + radius;
        final int paddingLeft = getPaddingLeft();
        float xPos = paddingLeft + radius;

		if (centered) {
            final float widthCirclesAndPadding = count * twoRadiusPlusStroke;
            // Shifts the start so that a row of count times 3r sits in the middle of the content
            // width. With width 100, no padding, 3 circles and radius 4 the row is 36 wide and
            // xPos = 4 + 50 - 18 = 36.
            xPos += (getWidth() - paddingLeft - getPaddingRight()) / 2.0f - widthCirclesAndPadding / 2.0f;
		}

		for (int i = 0; i < count; i++) {
			canvas.drawCircle(i * twoRadiusPlusStroke + xPos, yPos, radius, strokePaint);
		}

        // draw the current page
		float cx = (snap ? selectedPosition : currentPage) * twoRadiusPlusStroke;
		// Width stays 0 until the pager has a width, and skipping the term then avoids a division
		// by zero.
		if (!snap && viewPagerWidth != 0) {
			cx += positionOffsetPixels * 1f / viewPagerWidth * twoRadiusPlusStroke;
		}
		canvas.drawCircle(xPos + cx, yPos, radius, fillPaint);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Only the initial press counts. The circle row's edges are taken as count times 1.5 radii
		// either side of the view's center, and a press past either edge moves one page if there
		// is one that way.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final int count = viewPager.getAdapter().getCount();
            final float halfWidth = getWidth() / 2;
            final float circlesAndUnselectedSpacing = count * 3 * radius / 2f;
            if (currentPage > 0 && event.getX() < halfWidth - circlesAndUnselectedSpacing) {
				setCurrentItem(currentPage - 1);
				return true;
			} else if (currentPage < count - 1 && event.getX() > halfWidth + circlesAndUnselectedSpacing) {
				setCurrentItem(currentPage + 1);
				return true;
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Without an adapter the count cannot be read, so binding fails at once. Registering this
		// view replaces any listener already set on the pager, and the width may still be 0 until
		// the first scroll refreshes it.
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}

		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		viewPagerWidth = viewPager.getWidth();
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		if (viewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}

		// currentPage changes at once, while selectedPosition, which snap mode uses, changes only
		// through onPageSelected.
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// position is the leftmost visible page during a drag, so the fill is drawn from it plus
		// the offset.
		currentPage = position;
		this.positionOffsetPixels = positionOffsetPixels;
		viewPagerWidth = viewPager.getWidth();

		invalidate();

		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		selectedPosition = position;
		invalidate();

		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	private int measureWidth(final int measureSpec) {
	    final int specMode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);
		// EXACTLY takes the given size. Otherwise the desired width is count diameters plus count
		// - 1 one-radius gaps, which is the drawn spacing minus the trailing gap, plus padding and
		// 1 for rounding. For 3 circles of radius 4 that is 24 + 8 + 1 = 33 plus padding, capped
		// by AT_MOST.
		if (specMode != MeasureSpec.EXACTLY) {
            // Calculate the width according the views count
            final int count = viewPager.getAdapter().getCount();
			float padding = getPaddingLeft() + getPaddingRight();
			int desired = (int) (padding + count * 2 * radius + (count - 1) * radius + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(desired, result);
			} else {
				result = desired;
			}
		}
		return result;
	}

	private int measureHeight(final int measureSpec) {
	    final int specMode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);
		if (specMode != MeasureSpec.EXACTLY) {
			// One diameter plus vertical padding, with 1 added to cover the cast's truncation.
			int desired = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(desired, result);
			} else {
				result = desired;
			}
		}
		return result;
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPage = savedState.currentPage;
		// selectedPosition takes the saved page too, so snap mode draws the restored page rather
		// than 0.
		selectedPosition = savedState.currentPage;
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		savedState.currentPage = currentPage;
		return savedState;
	}

	/**
	 * The parcel order must match between writing and reading: superclass fields first, then
	 * currentPage as one int. Parcelable needs the CREATOR for rebuilding.
	 */
	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR =
		        new Parcelable.Creator<SavedState>() {
			        @Override
                    public SavedState createFromParcel(final Parcel in) {
		                return new SavedState(in);
			        }

			        @Override
                    public SavedState[] newArray(final int size) {
		                return new SavedState[size];
			        }
		        };

		int currentPage;

		public SavedState(final Parcelable superState) {
            super(superState);
        }

		private SavedState(final Parcel in) {
			super(in);
			currentPage = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPage);
		}
	}
}
