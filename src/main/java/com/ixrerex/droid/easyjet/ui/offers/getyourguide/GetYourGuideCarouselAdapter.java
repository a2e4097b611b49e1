/*
 * Pager adapter that repeats a list of tours to make an apparently endless carousel. Each tour is
 * shown 1000 times over, unless touch exploration is on or there is only one tour, in which case
 * each appears once. Positions are folded back onto the list with a modulo. A touch exploration
 * listener refreshes the page count when the setting flips.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide;

import android.app.Activity;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideValues;
import com.ixrerex.droid.easyjet.ui.offers.getyourguide.view.GetYourGuideTourFragment;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import java.util.ArrayList;
import java.util.List;

class GetYourGuideCarouselAdapter extends FragmentStatePagerAdapter {
    private final List<GetYourGuideValues> tours;
    private final Activity context;
    private static final int LOOPS_COUNT = 1000;
    private static final int LOOPS_COUNT_ACCESSIBILITY = 1;
    private EJAccessibilityUtils accessibilityUtils;

    public GetYourGuideCarouselAdapter(FragmentManager fragmentManager, Activity context, ArrayList<GetYourGuideValues> tours) {
        super(fragmentManager);
        this.context = context;
        this.tours = tours;
        this.accessibilityUtils = new EJAccessibilityUtils(context);
        accessibilityUtils.addStateChangeListener(new AccessibilityManager.TouchExplorationStateChangeListener() {
            @Override
            public void onTouchExplorationStateChanged(boolean enabled) {

                // Makes the pager call getCount again, so the loop count follows the new
                // accessibility state.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public Fragment getItem(int i) {

        // Example with three tours: adapter position 1501 maps to 1501 % 3 = 1, the second tour.
        int position = i;
        position %= tours.size();
        return GetYourGuideTourFragment.newInstance(context, position, tours.get(position), tours.size());

    }

    @Override
    public int getCount() {
        if (tours.size() == 1) {
            return tours.size() * LOOPS_COUNT_ACCESSIBILITY;
        } else {
            if (accessibilityUtils.isEnabled()) {
                return tours.size() * LOOPS_COUNT_ACCESSIBILITY;
            } else {
                return tours.size() * LOOPS_COUNT;
            }
        }
    }

    private int getAmountOfTours() {
        return tours.size();
    }

    /**
     * Middle of the 1000-loop range: for example, 3 tours give 1500, which maps to tour 0, so the
     * carousel opens on the first tour.
     */
    public int getInitialItem() {
        return getAmountOfTours() * LOOPS_COUNT / 2;
    }
}
