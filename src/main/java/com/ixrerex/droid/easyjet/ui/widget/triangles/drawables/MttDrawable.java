package com.ixrerex.droid.easyjet.ui.widget.triangles.drawables;

import android.graphics.Canvas;

/**
 * Implemented by shapes that animate themselves from the parent view's frame count.
 */
public interface MttDrawable {
	
	/**
	 * Draws one frame; keep this a lightweight operation.
	 */
	public void draw(Canvas canvas);
}
