package com.ixrerex.droid.easyjet.ui.triangles.drawables;

import android.graphics.Canvas;

/**
 * Text and Triangle advance their animation inside draw, so each call counts as one frame.
 */
public interface MttDrawable {
	
    /**
     * Draws this item on the specified canvas.
	 * 
	 * @param canvas The Canvas.
     */
    public void draw(Canvas canvas);
}
