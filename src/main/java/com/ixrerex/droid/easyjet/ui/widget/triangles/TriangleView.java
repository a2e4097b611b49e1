/*
 * Animates a backdrop of drifting triangles on a SurfaceView, drawn by a dedicated render thread.
 * After addSurfaceCallback registers the view, surfaceCreated starts a RenderThread and flags a
 * refill; each loop locks the canvas and calls onDraw, which on the first pass after a refill adds
 * 100 random triangles, lets the subclass append its own drawables, then paints the background and
 * every drawable in list order. surfaceDestroyed stops and joins the thread before reset clears
 * the list, so the next surface starts with a fresh set. stop() makes onDraw return early and
 * halts the loop.
 */
package com.ixrerex.droid.easyjet.ui.widget.triangles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.Logger;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.ixrerex.droid.easyjet.ui.widget.triangles.drawables.MttDrawable;
import com.ixrerex.droid.easyjet.ui.widget.triangles.drawables.Text;
import com.ixrerex.droid.easyjet.ui.widget.triangles.drawables.Triangle;

/**
 * Generic Triangle View.
 */
public abstract class TriangleView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Read on the render thread in onDraw and cleared by reset only after that thread has been
     * joined.
     */
    private final List<MttDrawable> triangles = new ArrayList<>();
    /**
     * Called once per refill after the 100 triangles are added, so anything appended is drawn
     * after them and lands on top.
     */
    protected abstract void populateTriangles(List<MttDrawable> triangles);

    private final Random random = new SecureRandom();
    private boolean resetPending = false;
    private int masterFrameCount = 0;

    private boolean stopped = false;

    /**
     * Frame gap added to each later triangle's delay; package-private so subclasses can change it.
     */
    int speed = 35;

    // Time variables
    private int delay = 0;
    /**
     * Never reset, so the spawn side keeps rotating across refills.
     */
    private int sideCounter = 0;
    /**
     * Toggled for every triangle, so consecutive spawns alternate between the two halves of their
     * side.
     */
    private boolean flipped;

    private int backgroundColor;
    private int triangleColor;

    private RenderThread renderThread;

    class RenderThread extends Thread {

        /**
         * Volatile so a setRunning call from another thread is seen by the loop on its next check.
         */
        private volatile boolean running = false;
        private SurfaceHolder holder;

        public RenderThread(SurfaceHolder holder) {
            this.holder = holder;
        }

        public void setRunning(boolean run) {
            running = run;
        }

        @SuppressLint("WrongCall")
        @Override
        public void run() {
            while (running) {
                try {
                    // The canvas can be null when the surface is not ready; onDraw tolerates that
                    // and the post is skipped.
                    Canvas canvas = holder.lockCanvas(null);
                    synchronized (holder) {
                        onDraw(canvas);
                    }
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch(Exception e) {
                    Logger.logDebugMessage("Error attempting to unlock canvas");
                }
            }
        }
    }

    public TriangleView(Context context) {
        super(context);
        backgroundColor = getResources().getColor(R.color.easyJet_orange);
        triangleColor = getResources().getColor(R.color.triangle_orange);
    }

    private void reset() {
        triangles.clear();

        // Refill the triangles on the next draw
        resetPending = true;
        masterFrameCount = 0;
        delay = 0;
    }

    /**
     * Draw the triangles on the canvas
     *
     * @param hideLabels true if we should hide the labels
     */
    private void drawTriangles(Canvas canvas, boolean hideLabels) {
        // Filling the whole canvas first wipes the previous frame.
        canvas.drawColor(backgroundColor);
        for (MttDrawable t : triangles) {
            if (hideLabels && t instanceof Text) {
                // Do nothing
            } else {
                t.draw(canvas);
            }
        }
    }

    private void fillTriangles() {

        for (int i = 0; i < 100; i++) {
            triangles.add(getRandomTriangle());
        }
    }

    private Triangle getRandomTriangle() {
        // Random offset for the angle
        int dynamicEdgeAngle = random.nextInt(55);

        flipped = !flipped;

        // Width 20 to 47 and height 1 to 4, which set the triangle's length and half base below.
        int width = (random.nextInt(28) + 20);
        int height = random.nextInt(4) + 1;

        // Each factor lies in [1, 1.333), letting spawn positions reach up to a third past the
        // centre distance.
        double xShift = (random.nextDouble() / 3) + 1;
        double yShift = (random.nextDouble() / 3) + 1;

        sideCounter++;

        int x, y;
        // sideCounter is incremented first, so the first triangle after construction uses side 1.
        int side = sideCounter % 4;

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // Sides 0 and 1 spawn an eighth of the height above the top or below the bottom edge; with
        // centerX 540 and xShift 1.2, a flipped x lies between -107 and 540.
        if (side == 0 || side == 1) {

            y = getHeight() / 8;
            if (flipped) {
                x = centerX - random.nextInt((int) (centerX * xShift));
            } else {
                x = centerX + random.nextInt((int) (centerX * xShift));
            }
            if (side == 0) {
                y = -y;
                if (flipped)
                    dynamicEdgeAngle = -dynamicEdgeAngle;
            } else {
                y = y + getHeight();
                if (flipped) {
                    dynamicEdgeAngle += 180;
                } else {
                    dynamicEdgeAngle = 180 - dynamicEdgeAngle;
                }
            }

        } else if (side == 2 || side == 3) {

            int spawnPosition;
            x = getWidth() / 8;

            if (flipped) {
                spawnPosition = random.nextInt((int) (centerY * yShift));
            } else {
                spawnPosition = random.nextInt((int) (centerY * yShift));
            }

            y = flipped ? centerY - random.nextInt(centerY) : centerY
                    + random.nextInt(centerY);
            if (side == 2) {
                x = x + getWidth();

                if (flipped)
                    dynamicEdgeAngle = 90 - dynamicEdgeAngle;
                else
                    dynamicEdgeAngle += 90;
            } else {
                x = -x;

                if (flipped) {
                    dynamicEdgeAngle -= 90;
                } else {
                    dynamicEdgeAngle = -90 - dynamicEdgeAngle;
                }
            }
        } else {
            x = 0;
            y = 0;
            dynamicEdgeAngle = 0;
        }

        // Later triangles live 190 to 364; the first one is overridden to 150 below.
        int duration = random.nextInt(175) + 190;

        // Only the first triangle gets delay 1 and duration 150. Each later one starts speed
        // frames after the previous one. reset() sets delay back to 0, so a refill starts again
        // from the first value.
        if (delay == 0) {
            delay = 1;
            duration = 150;
        } else {
            delay += speed;
        }

        // p0 positions the shape; p1-p3 form an isosceles triangle, e.g. height 3 and width 30
        // give base (0,0)-(6,0) and apex (3,30).
        Point p0 = new Point(x, y);
        Point p1 = new Point(0, 0);
        Point p2 = new Point(height * 2, 0);
        Point p3 = new Point(height, width);
        return new Triangle(this)
                .acceleration(((random.nextFloat() / 5) + .8f))
                .alpha(78)
                .colour(triangleColor)
                .delay(delay)
                .lifespan(duration)
                .retarder((int) (width / 7))
                .rotate(dynamicEdgeAngle)
                .translate(p0)
                .points(p1, p2, p3);
    }

    /**
     * Must be called for the surface callbacks, and hence the render thread, to start.
     */
    public void addSurfaceCallback() {
        getHolder().addCallback(this);
    }

    public void stop() {
        stopped = true;
        setThreadRunning(false);
    }

    /**
     * Current length of animation in frames.
     *
     * @return masterFrameCount, number of frames executed
     */
    public long getMasterFramecount() {
        // Stops rising at 1000 because onDraw skips the increment from then on.
        return masterFrameCount;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (stopped) {
            return;
        }

        // Filling here rather than in surfaceCreated keeps list changes on the render thread.
        if (resetPending) {
            // Fill triangle on reset
            fillTriangles();
            populateTriangles(triangles);
            resetPending = false;
        }

        if (canvas != null) {
            drawTriangles(canvas, false);
        }

        // Stop counting after 1000 frames
        if (masterFrameCount == 1000) {
            return;
        }

        masterFrameCount++;
    }

    public void setThreadRunning(boolean b) {
        // Null until the first surfaceCreated.
        if (renderThread != null) {
            renderThread.setRunning(b);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A new thread each time, since a finished Thread cannot be started again.
        renderThread = new RenderThread(getHolder());
        renderThread.setRunning(true);
        renderThread.start();
        resetPending = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        // Clearing the flag first lets the loop exit so join can return.
        renderThread.setRunning(false);
        while (retry) {
            try {
                renderThread.join();
                retry = false;
                // Clearing only after the join means the render thread is no longer iterating the
                // list.
                reset();
            } catch (InterruptedException e) {
                Logger.logError("Failed to sleep on splash activity", e);
                Thread.currentThread().interrupt();
            }
        }
    }
}
