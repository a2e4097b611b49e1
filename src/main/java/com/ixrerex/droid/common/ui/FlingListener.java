/*
 * A touch listener that spots horizontal flings and calls onFlingLeft or onFlingRight. Touches the
 * detector does not consume go to unhandledTouch, which subclasses may override. A fling counts
 * only when horizontal speed reaches the velocity threshold, vertical drift is at most 200 pixels,
 * and horizontal travel is strictly greater than the distance threshold.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class FlingListener implements View.OnTouchListener {
	
	private Context context;
	private GestureDetector detector;
	
	private int distanceThreshold= 120;
	private int velocityThreshold = 200;
	
	
	public FlingListener(Context context){
		this(context, 120,200);
	}
	
	
	public FlingListener(Context context, int distanceThreshold, int velocityThreshold){
	
		this.distanceThreshold = distanceThreshold;
		this.velocityThreshold = velocityThreshold;
		this.context = context;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		// The detector is built lazily on the first touch, using the context stored at
		// construction.
		if (detector == null){
			detector = new GestureDetector(context, new FlingGestureListener());
		}
		
		if (detector.onTouchEvent(event)){
			return true;
		}
		
		return unhandledTouch(view, event);
			
	}
	
	public abstract void onFlingLeft();
	
	public abstract void onFlingRight();
	
	protected boolean unhandledTouch(View view, MotionEvent event){
		return false;
	}
	
	private class FlingGestureListener implements GestureDetector.OnGestureListener{

	    @Override
	    public boolean onDown(MotionEvent e) {
	        // Returning false here leaves down events unconsumed, so they go on to unhandledTouch.
	        return false;
	    }

	    @Override
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

	        if(e1 == null || e2 == null) return false;
	        // The sign of the velocity is ignored; direction comes from the start and end
	        // positions.
	        if(Math.abs(velocityX) < velocityThreshold) return false;

	        // Check the swipe is horizontal rather then diagonal.
	        if(Math.abs(e1.getY() - e2.getY()) > 200) return false;
	        // Example with the default threshold of 120: a start x of 300 and an end x of 100
	        // gives a deltaX of 200, which is a left fling. Start 100 and end 300 is a right
	        // fling. Travel of exactly 120 matches neither.
	        float deltaX = e1.getX() - e2.getX();
	        if(deltaX >distanceThreshold){
	            onFlingLeft();
	            
	            return true;
	        }
	        else if(e2.getX() - e1.getX()  > distanceThreshold){
	            onFlingRight();
	            return true;
	        }else{
	            return false;
	        }


	    }

	    @Override
	    public void onLongPress(MotionEvent e) {

	    }

	    @Override
	    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

	        return false;
	    }

	    @Override
	    public void onShowPress(MotionEvent e) {
	    }

	    @Override
	    public boolean onSingleTapUp(MotionEvent e) {
	        return false;
	    }
	}

}
