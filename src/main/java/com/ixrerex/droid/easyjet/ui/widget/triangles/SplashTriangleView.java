/*
 * Adds a centred loading label on top of the random triangle backdrop drawn by TriangleView, whose
 * onDraw calls populateTriangles after each refill, and setShorten can tighten the gap between
 * triangle start times.
 */
package com.ixrerex.droid.easyjet.ui.widget.triangles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.ixrerex.droid.easyjet.R;

import com.ixrerex.droid.common.utils.UIUtils;

import java.util.List;

import com.ixrerex.droid.easyjet.ui.widget.triangles.drawables.MttDrawable;
import com.ixrerex.droid.easyjet.ui.widget.triangles.drawables.Text;

/**
 * Custom view which draws triangles on screen dynamically.
 */
public class SplashTriangleView extends TriangleView {

    public SplashTriangleView(Context context) {
        super(context);
    }

    @Override
    public void populateTriangles(List<MttDrawable> triangles) {
        int h = getHeight();
        int w = getWidth();

        // Add a label in the middle of the screen
        float textSize = UIUtils.dipToPixels(35.0F);
        Text myText = new Text(this)
                .text(getContext().getString(R.string.common_loading))
                .textSize(textSize)
                .fontColour(Color.WHITE)
                .fontGravity(Paint.Align.LEFT)
                .translate(new Point(0, h / 2 + (int) (textSize * 0.50f)));

        // Centres the label from its measured bounding width: with w = 1080 and a label 400 px
        // wide, x = 540 - 200 = 340, keeping the same vertical offset as before.
        int label_xPos = (w / 2) - (int) (Math.abs(myText.boundingRect().right - myText.boundingRect().left) / 2d);
        myText.translate(new Point(label_xPos, h / 2 + (int) (textSize * 0.50)));
        triangles.add(myText);
    }

    public void setShorten(boolean shorten) {
        // Only true changes anything: the gap between successive triangle delays drops from 35 to
        // 25 frames, and false leaves the current value.
        if (shorten) {
            speed = 25;
        }
    }
}
