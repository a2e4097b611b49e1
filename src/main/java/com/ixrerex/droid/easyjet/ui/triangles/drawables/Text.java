/*
 * A fluent text drawable that measures its string for centring. After a frame delay, each draw
 * fades it in by 5 alpha per frame until the owning TriangleView's master frame count passes
 * maxLife, then fades it out by 15 per frame. The builders adjust a Paint whose defaults come from
 * setupPaint.
 */
package com.ixrerex.droid.easyjet.ui.triangles.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.ui.triangles.TriangleView;
import com.ixrerex.droid.easyjet.widget.EJStyles$FontType;

public class Text implements MttDrawable {

	private String text = "default";
	private final int color = Color.WHITE;
	private Paint paint;
	private Point translateTo;
	private final TriangleView parentView;
	private int delay = 0;
	private int alpha = 0;
	private final Rect boundingRect;
	private int maxLife;
    
	
	public Text(final TriangleView parent) {
		this.parentView = parent;
		this.boundingRect = new Rect();
		maxLife = 300;
		setupPaint();
	}

	/**
	 * Defaults of 90 px and CENTER alignment hold until textSize and fontGravity override them.
	 */
	private void setupPaint() {
		paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setColor(color);
		Typeface typeFace = UIUtils.getTypeface(EJStyles$FontType.HEADLINE.getName());
		paint.setTextSize(90);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(typeFace);
	}

	public Rect boundingRect() {
		return boundingRect;
	}
	
	public Text text(String text) {
		this.text = text;
		return this;
	}

	public Text translate(Point translateTo) {
		this.translateTo = translateTo;
		return this;
	}

	public Text delay(int delayInFrames) {
		this.delay  = delayInFrames;
		return this;
	}

	@Override
	public void draw(Canvas canvas) {
		// Fade-in takes 255 / 5 = 51 frames, and fade-out takes 255 / 15 = 17 frames.
		if(parentView.getMasterFramecount() > delay) {

			if(parentView.getMasterFramecount() > maxLife) {
				alpha -= 15;
				if(alpha < 0) {
					alpha = 0;
				}
			}
			
			canvas.save();
			
			if(parentView.getMasterFramecount() <= maxLife) {
				alpha += 5;
			}
			if(alpha >= 255) {
				alpha = 255;
			}
			paint.setAlpha(alpha);
			// translate must be called before the first draw past the delay, since translateTo
			// starts null.
			canvas.translate(translateTo.x, translateTo.y);
			canvas.drawText(text, 0, 0, paint);
			canvas.restore();
		}
	}

	public Text textSize(float textSize) {
		paint.setTextSize(textSize);
		// boundingRect is filled only here, so it reflects the text set before this call.
		paint.getTextBounds(text,0,text.length(),boundingRect);
		return this;
	}

	public Text fontColour(int fontColour) {
		paint.setColor(fontColour);
		return this;
	}

	public Text fontGravity(Paint.Align align) {
		paint.setTextAlign(align);
		return this;
	}

	public Text maxLife(int frames) {
		this.maxLife = frames;
		return this;
	}
   
}
