/*
 * Draws one line of text at a fixed point on a TriangleView canvas, fading it in and then out
 * according to the view's shared master frame count. Chained setters configure it, and translate
 * must be set before the first draw because draw reads its coordinates. Nothing is drawn until the
 * master count passes delay. Alpha then rises until maxLife and falls afterwards.
 */
package com.ixrerex.droid.easyjet.ui.widget.triangles.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.widget.EJStyles;
import com.ixrerex.droid.easyjet.ui.widget.triangles.TriangleView;

public class Text implements MttDrawable {
	
	private final TriangleView parentView;
	private String text = "default";
	private Paint paint;
	private final Rect boundingRect;
	private final int color = Color.WHITE;
	private Point translateTo;
	private int delay = 0;
	private int alpha = 0;
	private int maxLife;


	public Text(TriangleView parentView) {
		this.parentView = parentView;
		boundingRect = new Rect();
		maxLife = 300;
		setupPaint();
	}
	
	private void setupPaint() {
		paint = new Paint();
		paint.setStrokeWidth(1.0f);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setColor(color);
		
		Typeface typeface = UIUtils.getTypeface(EJStyles.FontType.HEADLINE.getName());
		// Size 90 and center alignment are only defaults, which textSize and fontGravity can
		// replace.
		paint.setTextSize(90);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(typeface);
	}
	
	/**
	 * Only textSize fills this rect, using the text and size at that moment. Set the text first,
	 * because a later text change leaves it stale.
	 */
	public Rect boundingRect() {
		return boundingRect;
	}
	
	public Text text(String aText) {
		text = aText;
		return this;
	}
	
	public Text translate(Point aPoint) {
		translateTo = aPoint;
		return this;
	}
	
	public Text delay(int aDelay) {
		delay = aDelay;
		return this;
	}
	
	@Override
	public void draw(Canvas canvas) {
		if (parentView.getMasterFramecount() <= delay) {
			return;
		}
		
		// After maxLife, each frame subtracts 15 and the fade-in stops, a net fade of 15 per frame. From
		// 255 it reaches zero in 17 frames.
		if (parentView.getMasterFramecount() > maxLife) {
			alpha -= 15;
			if (alpha < 0) {
				alpha = 0;
			}
		}
		
		
		canvas.save();
		
		// Adding 5 per frame from 0 reaches the 255 cap 51 frames after the delay ends.
		if (parentView.getMasterFramecount() <= maxLife) {
			alpha += 5;
		}
		
		if (alpha >= 255) {
			alpha = 255;
		}
		
		paint.setAlpha(alpha);
		canvas.translate(translateTo.x, translateTo.y);
		canvas.drawText(text, 0, 0, paint);
		
		canvas.restore();
	}

	public Text textSize(float textSize) {
		paint.setTextSize(textSize);
		paint.getTextBounds(text, 0, text.length(), boundingRect);
		return this;
	}
	
	public Text fontColour(int colour) {
		paint.setColor(colour);
		return this;
	}
	
	public Text fontGravity(Paint.Align gravity) {
		paint.setTextAlign(gravity);
		return this;
	}
	
	public Text maxLife(int frameCount) {
		this.maxLife  = frameCount;
		return this;
	}
	
}
