/*
 * Adds one white text drawable, either the resource message or a string from setText, that fades
 * in after five frames and is centred horizontally at half the view height.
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

public class InterstitialTriangleView extends TriangleView {

	private String text;
	
	public InterstitialTriangleView(Context context) {
		super(context);
		// Only this constructor loads the default message. The AttributeSet constructor leaves
		// text unset.
		text = context.getText(R.string.interstitial_message).toString();
	}
	
	public InterstitialTriangleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void initialiseText(List<MttDrawable> drawings) {
		int h = getHeight();
		int w = getWidth();
		
		final float largeFontSize = UIUtils.dipToPixels(35);
		// text runs before textSize because textSize measures the string it holds at that moment
		// into boundingRect.
		Text progressMessage = new Text(this)
			.text(text).textSize(largeFontSize).fontGravity(Paint.Align.LEFT).fontColour(Color.WHITE).maxLife(300).delay(5);
		
		// centre the message horizontally
		int deltaX = w/2 - (Math.abs(progressMessage.boundingRect().right - progressMessage.boundingRect().left)/2);
		// LEFT alignment puts the text's left edge at deltaX, so a 1080 px view and 400 px text
		// give 540 - 200 = 340.
		progressMessage = progressMessage.translate(new Point(deltaX,h/2));
		drawings.add(progressMessage);						
	}
	
}
