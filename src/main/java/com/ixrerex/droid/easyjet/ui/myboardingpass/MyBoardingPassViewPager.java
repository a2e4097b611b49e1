/*
 * A ViewPager that sizes itself, and a wrapper view, to the tallest boarding-pass page it has
 * shown so far. Each measure pass asks the current page's fragment for its height. It keeps the
 * largest value seen and, once that value is positive, applies it to both the pager and the
 * wrapper.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ixrerex.droid.easyjet.ui.booking.options.BoardingPassAdapter;

public class MyBoardingPassViewPager extends ViewPager {

	/**
	 * Only ever grows, so returning to a shorter page keeps the taller height.
	 */
	private int maxHeight;
	/**
	 * Must be set through setPagerWrapper before the first measure pass that finds a positive
	 * height.
	 */
	private ViewGroup wrapper;
	
	public MyBoardingPassViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setPagerWrapper(ViewGroup wrapper){
		this.wrapper = wrapper;
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
		// Re-runs measurement after the page changes, so a taller new page can raise the height.
		onMeasure(getMeasuredWidth(), getMeasuredHeight());
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int height = getCurrentMaxFragmentHeight();
		
		// While no page has reported a height, the measurement from ViewPager stands and the
		// wrapper is left unchanged.
		if (height > 0) {
			setMeasuredDimension(widthMeasureSpec, height);
			
			ViewGroup.LayoutParams layoutParams = wrapper.getLayoutParams();
			layoutParams.height = height;
			wrapper.setLayoutParams(layoutParams);
		}
	}
	
	private int getCurrentMaxFragmentHeight(){
		// Expects a BoardingPassAdapter whose items are ViewBoardingPassFragment instances; other
		// types would fail these casts.
		BoardingPassAdapter adapter = (BoardingPassAdapter) this.getAdapter();
		
		if(adapter != null && adapter.getCount() > 0){			
			final int position = this.getCurrentItem();
			ViewBoardingPassFragment f = (ViewBoardingPassFragment)adapter.getItem(position);
			maxHeight = Math.max(maxHeight, f.getViewHeight());
		}
		
		return maxHeight;
	}
}
