/*
 * Lets a list screen drill into nested lists, keeping every opened list in a stack whose bottom
 * entry is the activity's own list. A click on any list item asks the subclass for a next list via
 * getNextView; if one comes back, it is pushed, added to the container from getContainer, and
 * grown and faded in while the list being left flips out. Back pops the top list, shrinks and
 * fades it, removes it from the container when that animation ends, and flips the list below back
 * in. With only the root list left, back falls through to the default activity behaviour. The
 * stack and click listener are set up in onPostCreate, so nothing is pushed before it runs.
 */
package com.ixrerex.droid.common.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrerex.droid.common.ui.animation.Flip3DAnimation;

import java.util.Stack;

import roboguice.activity.RoboListActivity;

/**
 * By default this widget provides a nice animated flip out/in motion when changing between views.
 */
public abstract class FancyListActivity extends RoboListActivity implements AdapterView.OnItemClickListener {

    /**
     * The root list; it is the first entry pushed onto listStack.
     */
    private ListView listView;
    /**
     * The top of the stack is the list now on screen. openNextView pushes onto it and
     * onBackPressed pops from it.
     */
    private final Stack<ListView> listStack = new Stack<ListView>();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);
        listStack.add(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openNextView(view);
    }

    private void openNextView(final View view) {
        final ListView nextView = getNextView(view);
        // Read before the push, so this is the list being left rather than the new one.
        ListView previousView = listStack.peek();
        if (nextView != null) {
            listStack.add(nextView);
            // The new list stays in the container until hideView removes it after it is popped.
            getContainer().addView(nextView);
            showView(nextView);
            flipOut(previousView);
            // Lets clicks in the new list open a deeper level in turn.
            nextView.setOnItemClickListener(this);
        }
    }

    /**
     * Required implementation to Open the Next List View using the OnClick(view) view as a parameter.
     * 
     * @return the next ListView or null if no other view should be opened.
     * */
    protected abstract ListView getNextView(View view);

    /** Required implementation to define what will be the ViewGroup that will contain the stacked ListViews */
    protected abstract ViewGroup getContainer();

    @Override
    public void onBackPressed() {
        // A size of 1 means only the root list is left; the empty check covers a back press before
        // onPostCreate has pushed the root.
        if (listStack.isEmpty() || listStack.size() == 1) {
            super.onBackPressed();
        } else {
            // For a stack of root, A, B, this pops B, shrinks it, and flips A back into view.
            final ListView view = listStack.pop();
            hideView(view);
            final ListView lastView = listStack.peek();
            flipIn(lastView);
        }
    }

    private void hideView(final ListView aView) {
        final AnimationSet animateHide = new AnimationSet(true);
        animateHide.addAnimation(new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
        animateHide.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        animateHide.setInterpolator(new AccelerateInterpolator());
        animateHide.setDuration(500);

        animateHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Removal waits for the animation to end so the popped list stays visible while it
                // shrinks.
                getContainer().removeView(aView);
            }
        });
        aView.setAnimation(animateHide);
        aView.startAnimation(animateHide);
    }

    private void showView(final ListView showView) {
        final AnimationSet animateShow = new AnimationSet(true);
        animateShow.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
        animateShow.addAnimation(new AlphaAnimation(0.0f, 1.0f));
        animateShow.setInterpolator(new AccelerateInterpolator());
        animateShow.setDuration(500);
        // The 300 ms delay lets the new list start growing part-way through the old list's 500 ms
        // flip.
        animateShow.setStartOffset(300);

        showView.setAnimation(animateShow);
        showView.startAnimation(animateShow);
    }

    private void flipOut(final ListView aListView) {
        startFlipAnimation(aListView, 0, -90, 300, 0);
    }

    private void flipIn(final ListView flipView) {
        // The reverse of flipOut, from -90 back to 0 degrees, delayed 300 ms so the popped list
        // can begin shrinking first.
        startFlipAnimation(flipView, -90, 0, 0, 300);
    }

    private void startFlipAnimation(final View aView, final int from, final int to, final float depth,
            final long startOffset) {
        final Flip3DAnimation rotation = new Flip3DAnimation(from, to, 0.0f, 0.0f, depth, true);
        rotation.setDuration(500);
        // Fill-after keeps the last frame, so a flipped-out list stays at -90 degrees until flipIn
        // turns it back.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setStartOffset(startOffset);
        aView.startAnimation(rotation);
    }
}
