/*
 * A fluent triangle drawable. Once the parent's master frame count passes its delay, it drops its
 * apex toward the view height with accelerating speed and slowly widens its base. After lifeSpan
 * of its own frames it fades until invisible, then freezes. Past 1000 master frames it stops
 * animating and tells the parent to stop its thread.
 */
package com.ixrerex.droid.easyjet.ui.triangles.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.animation.AccelerateInterpolator;

import com.ixrerex.droid.easyjet.ui.triangles.TriangleView;

public class Triangle implements MttDrawable {

	
	private Paint paint;
	private static final Point DEFAULT_POINT_1 = new Point(-10, 0);
	private static final Point DEFAULT_POINT_2 = new Point(10, 0);
	private static final Point DEFAULT_APEX = new Point(0, 10);
	
	private float accelInput = 0;
	private long frameCount = 0;
	private AccelerateInterpolator accelInterpolator = new AccelerateInterpolator(1f);
	private int color = Color.RED;
	private float rotation = 0.0f;
	private int alpha = 255;
	/**
	 * The copies keep draw's edits to these points off the shared defaults. points() instead
	 * stores the caller's own objects, which draw then changes.
	 */
	private Point p1 = new Point(DEFAULT_POINT_1.x, DEFAULT_POINT_1.y);
	private Point p2 = new Point(DEFAULT_POINT_2.x, DEFAULT_POINT_2.y);
	private Point apex = new Point(DEFAULT_APEX.x, DEFAULT_APEX.y);
	private Point translate;
	private int lifeSpan = 300;
	private int delay = 0;
	private int horizontalRetarder = 10;
	private boolean skipAnimation = false;
	private final TriangleView parentView;
	private int alphaDelta = 5;
	
	public Triangle(final TriangleView view) {
		this.parentView = view;
	}
	
	public Triangle colour(int color) {
		this.color  = color;
		// The Paint exists only after this call, so colour must run before draw.
		setupPaint();
		return this;
	}
	
	public Triangle rotate(float degrees) {
		rotation = degrees;
		return this;
	}
	
	public Triangle acceleration(float accelerationFactor) {
		accelInterpolator = new AccelerateInterpolator(accelerationFactor);
		return this;
	}
	
	public Triangle alpha(int alpha) {
		this.alpha = alpha;
		// Setting alpha also lowers the fade-out step from 5 to 2.
		this.alphaDelta = 2;
		return this;
	}
	
	public Triangle points(Point point1, Point point2, Point apex) {
		p1 = point1;
		p2 = point2;
		this.apex = apex;
		return this;
	}
	
	public Triangle translate(Point translateTo) {
		this.translate = translateTo;
		return this;
	}
	
	public Triangle lifespan(int lifespanInFrames) {
		this.lifeSpan = lifespanInFrames;
		return this;
	}
	
	public Triangle delay(int delayInFrames) {
		this.delay  = delayInFrames;
		return this;
	}
	
	public Triangle retarder(final int retardFactor) {
		this.horizontalRetarder = retardFactor;
		return this;
	}
	
	private void setupPaint() {
		paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setAlpha(alpha);
		paint.setColor(color);
	}
	
	@Override
	public void draw(Canvas canvas) {
		if(parentView.getMasterFramecount() > 1000) {
			skipAnimation  = true;
			parentView.setThreadRunning(false);
		}
		
		if(parentView.getMasterFramecount() > delay) {
			canvas.save();
			
			if(!skipAnimation) {
				// The input grows by 0.011 per draw. With factor 1 the interpolation is the input
				// squared, so at 0.5 (about 45 frames) the apex sits a quarter of the height down.
				accelInput += 0.011;
				float accelOutput = accelInterpolator.getInterpolation(accelInput);
				apex.y = (int) (parentView.getHeight() * accelOutput);
				// frameCount rises once per draw and once more when it hits a multiple of
				// horizontalRetarder, which is when the base widens a pixel on each side. With the
				// default of 10 this happens every nine draws.
				while(frameCount++ % horizontalRetarder == 0) {
					p1.x--;
					p2.x++;
				}
				
				if(frameCount > lifeSpan) {
					if(frameCount % 2 == 0) {
						alpha -= alphaDelta;
					}
					// Once the triangle is transparent, skipAnimation freezes its shape and
					// counters, but the path is still drawn at alpha 0.
					if(alpha <= 0) {
						skipAnimation = true;
						alpha = 0;
					}
				}
			}
			canvas.translate(translate.x, translate.y);
			canvas.rotate(rotation);
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD);
			path.moveTo(p1.x, p1.y);
			path.lineTo(p2.x, p2.y);
			path.lineTo(apex.x, apex.y);
			path.lineTo(p1.x, p1.y);
			path.close();
			paint.setAlpha(alpha);
			
			canvas.drawPath(path, paint);
			canvas.restore();
		}
	}
	
}
