/*
 * Adds one white loading-message text drawable to TriangleView's list, centred horizontally just
 * below the vertical middle.
 */
package com.ixrerex.droid.easyjet.ui.triangles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.triangles.drawables.MttDrawable;
import com.ixrerex.droid.easyjet.ui.triangles.drawables.Text;

import java.util.List;

public class SplashTriangleView extends TriangleView {

	public SplashTriangleView(Context context) {
		super(context);
	}

    public SplashTriangleView(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

	/**
	 * true sets the inherited delayAmount to 25, and false leaves the value it already held.
	 */
	public void setShorten(boolean shorten) {
		if(shorten) {
			delayAmount = 25;
		}
	}
	
	@Override
	public void initialiseText(List<MttDrawable> drawings) {
		int h = getHeight();
		int w = getWidth();
		
		final float fontSize = UIUtils.dipToPixels(35);
		// textSize measures the string already set, so text must come first. This first translate
		// point is replaced below.
		Text progressMessage = new Text(this)
			.text(getContext().getString(R.string.splash_loading_message))
            .textSize(fontSize)
            .fontColour(Color.WHITE)
            .fontGravity(Paint.Align.LEFT)
            .translate(new Point(0,(int) (h/2 + fontSize*0.5)));
		// centre the message horizontally
		int deltaX = w/2 - (Math.abs(progressMessage.boundingRect().right - progressMessage.boundingRect().left)/2);
		// The baseline sits half a font size below centre: with h = 1920 and fontSize = 105 px, y
		// = 960 + 52.5, truncated to 1012. x is w/2 minus half the text width.
		progressMessage = progressMessage.translate(new Point(deltaX, (int) (h /2 + fontSize*0.5)));
		drawings.add(progressMessage);						
	}
	
}
