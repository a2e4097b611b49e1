/*
 * Fills a ViewPager with a looping carousel of tour cards built from a GetYourGuideRestObject, and
 * sizes its side padding so the neighbouring cards peek in. createCarousel gets the activity's
 * support FragmentManager and attaches a GetYourGuideCarouselAdapter. It then picks margins by
 * accessibility state. With accessibility off, the pager starts mid-loop and leaves room for the
 * previous and next card; with it on, the cards fill the width.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.Logger;

public class CarouselConfiguration {

    private static final int GYG_CARD_MARGIN_ACCESSIBILITY = 0;
    /**
     * The pager this instance configures.
     */
    private final ViewPager pager;
    private static int getGygCardLeftMargin = 12;
    private static int gygCardRightMargin = 25;
    private final Activity activity;
    private EJAccessibilityUtils accessibilityUtils;

    public CarouselConfiguration(ViewPager pager, FragmentActivity activity) {
        this.pager = pager;
        this.activity = activity;
        accessibilityUtils = new EJAccessibilityUtils(activity);
    }

    public void createCarousel(GetYourGuideRestObject gygData) {
        int marginLeft;
        int marginRight;

        final FragmentManager fragmentManager = getFragmentManager(activity);

        // Without a live FragmentManager (the cast failed or the manager is destroyed), nothing is
        // set up and the pager keeps whatever it had.
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {

            GetYourGuideCarouselAdapter getYourGuideCarouselAdapter = new GetYourGuideCarouselAdapter(fragmentManager, activity,
                    gygData.getValues());
            pager.setAdapter(getYourGuideCarouselAdapter);
            if (!accessibilityUtils.isEnabled()) {
                marginRight = gygCardRightMargin;
                // A lone tour has no neighbour to reveal on the right, so it gets the same 12dp as
                // the left side.
                if (gygData.getValues().size() == 1) {
                    marginRight = 12;
                }
                // Set the margins so that the previous tour / next tour are visible
                marginLeft = getGygCardLeftMargin;
                // Jumping to the middle of the repeated item range lets the user swipe backwards
                // as well as forwards. Turning clip-to-padding off lets the neighbouring cards
                // draw inside the padding.
                pager.setCurrentItem(getYourGuideCarouselAdapter.getInitialItem(), false);
                pager.setClipToPadding(false);
            } else {
                marginLeft = GYG_CARD_MARGIN_ACCESSIBILITY;
                marginRight = GYG_CARD_MARGIN_ACCESSIBILITY;
            }

            // Converts dp to pixels: at density 2.0, 12dp left and 25dp right give 24 and 50
            // pixels, and the page gap below becomes 12 pixels. The casts truncate fractions.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft, activity.getResources().getDisplayMetrics());
            int pixelsRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, activity.getResources().getDisplayMetrics());

            pager.getAdapter().notifyDataSetChanged();
            // Keeps up to two pages on each side of the current one alive.
            pager.setOffscreenPageLimit(2);
            pager.setPadding(pixels, 0, pixelsRight, 0);
            pager.setPageMargin(pixels / 2);
        }
    }

    /**
     * Returns null when the context is not a FragmentActivity; the ClassCastException is logged
     * rather than thrown.
     */
    private FragmentManager getFragmentManager(Context context) {
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return fragmentManager;
    }
}
