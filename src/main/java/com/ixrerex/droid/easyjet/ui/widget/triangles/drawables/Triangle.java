/*
 * Animates one triangle on a TriangleView. Each draw stretches the apex downward along an
 * accelerating curve, widens the base, and fades the triangle out once its lifespan passes. colour
 * must be called before the first draw, since only it creates the Paint, and translate must be set
 * because draw reads it. The view's master frame count controls when drawing starts (delay), and
 * once it passes 1000 it freezes every triangle and calls setThreadRunning(false) on the view.
 */
package com.ixrerex.droid.easyjet.ui.widget.triangles.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.animation.AccelerateInterpolator;

import com.ixrerex.droid.easyjet.ui.widget.triangles.TriangleView;

public class Triangle implements MttDrawable {
	
	private final TriangleView parentView;
	private Paint paint;
	private Point translate;
	private static final Point DEFAULT_POINT_1 = new Point(-10, 0);
	private static final Point DEFAULT_POINT_2 = new Point(10, 0);
	private static final Point DEFAULT_APEX = new Point(0, 10);
	
	private float accelInput = .0f;
	private long frameCount = 0;
	private AccelerateInterpolator accelInterpolator = new AccelerateInterpolator(1);
	
	private int color = Color.RED;
	private float rotation = 0;
	private int alpha = 255;
	/**
	 * Defaults are copied per instance because draw changes these points in place. points() stores
	 * the caller's objects, so those are changed too.
	 */
	private Point p1 = new Point(DEFAULT_POINT_1.x, DEFAULT_POINT_1.y);
	private Point p2 = new Point(DEFAULT_POINT_2.x, DEFAULT_POINT_2.y);
	private Point apex = new Point(DEFAULT_APEX.x, DEFAULT_APEX.y);
	private int lifeSpan = 300;
	private int delay = 0;
	private int horizontalRetarder = 10;
	private boolean skipAnimation = false;
	private int alphaDelta = 5;
	
	public Triangle(TriangleView parentView) {
		this.parentView = parentView;
	}
	
	public Triangle colour(int aColor) {
		color = aColor;
		setupPaint();
		return this;
	}
	
	public Triangle rotate(float aDegrees) {
		rotation = aDegrees;
		return this;
	}

	public Triangle acceleration(float aInput) {
		accelInterpolator = new AccelerateInterpolator(aInput);
		return this;
	}
	
	/**
	 * Setting an explicit alpha also slows the fade from 5 to 2 per step.
	 */
	public Triangle alpha(int value) {
		alpha = value;
		alphaDelta = 2;
		return this;
	}
	
	public Triangle points(Point aP1, Point aP2, Point anApex) {
		p1 = aP1;
		p2 = aP2;
		apex = anApex;
		return this;
	}
	
	public Triangle translate(Point aPoint) {
		translate = aPoint;
		return this;
	}
	
	public Triangle lifespan(int aLifeSpan) {
		lifeSpan = aLifeSpan;
		return this;
	}
	
	public Triangle delay(int aDelay) {
		delay = aDelay;
		return this;
	}
	
	public Triangle retarder(int aRetarder) {
		horizontalRetarder = aRetarder;
		return this;
	}
	
	private void setupPaint() {
		paint = new Paint();
		paint.setStrokeWidth(1f);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setAlpha(alpha);
		paint.setColor(color);
	}
	

	
	@Override
	public void draw(Canvas canvas) {
		
		
		if (parentView.getMasterFramecount() > (1000)) {
			skipAnimation = true;
			parentView.setThreadRunning(false);
		}
		
		if (parentView.getMasterFramecount() <= delay) {
			return;
		}
		
		canvas.save();
		
		if (!skipAnimation) {
			// accelInput grows by 0.011 per drawn frame and reaches 1 after 91 frames. With factor
			// 1, AccelerateInterpolator returns the input squared, so at 0.5 the apex sits at a
			// quarter of the view height.
			accelInput += 0.011;
			float newHeight = accelInterpolator.getInterpolation(accelInput);
			
			apex.y = (int) (newHeight * parentView.getHeight());
			
			// With a retarder of 10, the counter goes from 0 to 2 while widening the base by one
			// pixel on each side, then rises by one per frame until 10, where it widens again.
			while (frameCount++ % horizontalRetarder == 0) {
				p1.x--;
				p2.x++;
			}
			
			// frameCount counts this triangle's own draws, not the master count, so lifespan
			// starts when the delay ends. Alpha drops on draws where the counter is even: at 5 per
			// step it goes from 255 to 0 in 51 steps, and then the animation freezes.
			if (frameCount > lifeSpan) {
				if (frameCount % 2 == 0) {					
					alpha -= alphaDelta;
				}
				
				if (alpha <= 0) {
					skipAnimation = true;
					alpha = 0;
				}
			}
		}
		
		canvas.translate(translate.x, translate.y);
		canvas.rotate(rotation);
		Path p = new Path();
		p.setFillType(Path.FillType.EVEN_ODD);
		p.moveTo(p1.x, p1.y);
		p.lineTo(p2.x, p2.y);
		p.lineTo(apex.x, apex.y);
		p.lineTo(p1.x, p1.y);
		p.close();
		
		
		paint.setAlpha(alpha);
		canvas.drawPath(p, paint);
		canvas.restore();
	}
	
}
