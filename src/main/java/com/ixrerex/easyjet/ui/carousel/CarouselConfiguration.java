/*
 * Builds a horizontally scrolling tour carousel on a ViewPager from a GetYourGuide result.
 * createCarousel sets the adapter, pads the pager so the next page peeks in from the right, and
 * jumps without animation to the adapter's start position.
 */
package com.ixrerex.easyjet.ui.carousel;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;

public class CarouselConfiguration {

    /**
     * Right padding in dp when there is more than one tour, wide enough to leave part of the next
     * page visible.
     */
    private static int rightMarginDp = 25;
    private final ViewPager pager;
    private final Activity activity;


    public CarouselConfiguration(ViewPager pager, FragmentActivity activity){
        this.pager = pager;
        this.activity = activity;
    }

    public void createCarousel(GetYourGuideRestObject getYourGuideRestObject) {
        // The constructor only accepts a FragmentActivity, so the cast in getFragmentManager
        // succeeds here.
        CarouselAdapter mAdapter = new CarouselAdapter(getFragmentManager(activity), activity, getYourGuideRestObject.getValues());
        pager.setAdapter(mAdapter);
        int marginRightDp = rightMarginDp;
        // With a single tour there is nothing to peek at, so the right padding matches the 12dp
        // left padding and the page sits centred.
        if (getYourGuideRestObject.getValues().size() == 1 )
            marginRightDp = 12;

        // Converts dp to pixels for the current screen density; at density 2.0 the left padding is
        // 24px and the default right padding is 50px.
        final int leftMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        final int rightMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRightDp, activity.getResources().getDisplayMetrics());

        pager.setOffscreenPageLimit(2);
        pager.setPadding(leftMarginPx, 0, rightMarginPx, 0);
        // Lets pages draw into the padding area; without this the neighbouring page would be
        // clipped and the peek would not show.
        pager.setClipToPadding(false);
        // The gap between pages is half the left padding, for example 24px / 2 = 12px at density
        // 2.0.
        pager.setPageMargin(leftMarginPx / 2);
        // Must run after setAdapter, since the adapter supplies the start position; false skips
        // the scroll animation.
        pager.setCurrentItem(mAdapter.getStartPosition(), false);
    }

    /**
     * Returns null if the context is not a support FragmentActivity, because the
     * ClassCastException is swallowed.
     */
    private FragmentManager getFragmentManager(Context context) {
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = (((android.support.v4.app.FragmentActivity) context).getSupportFragmentManager());
        } catch (ClassCastException ex) {
        }
        return fragmentManager;
    }
}
