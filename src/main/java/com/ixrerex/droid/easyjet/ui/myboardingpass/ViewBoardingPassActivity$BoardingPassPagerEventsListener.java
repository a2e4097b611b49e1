/*
 * Drives the left and right arrows over the activity's boarding pass pager, and is registered as
 * its page listener, the arrow click listener and a delayed hide task. It reads and writes the
 * activity's boardingPassPager, leftArrow, rightArrow and boardingPasses, so the activity must
 * have those set before any callback fires. Showing the arrows posts this object to hide them
 * again, after 3000 ms the first time and 1500 ms afterwards. Scrolling also makes the activity
 * swap in the message fragment for the page in view.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.support.v4.view.ViewPager;
import android.view.View;

class ViewBoardingPassActivity$BoardingPassPagerEventsListener implements ViewPager.OnPageChangeListener, View.OnClickListener, Runnable {

    private int previousIndex;
    private boolean firstTime;
    final ViewBoardingPassActivity activity;


    ViewBoardingPassActivity$BoardingPassPagerEventsListener(ViewBoardingPassActivity activity) {
        this.activity = activity;
        previousIndex = -1; // force arrow update on first page
        firstTime = true;
    }

    @Override
    public void onPageSelected(int index) {
        // Repeated selection of the same page does nothing, so the hide timer is not restarted by
        // duplicate events.
        if (index != previousIndex) {
            //re-measure the pager with its current measured size
            activity.boardingPassPager.onMeasure(
                    activity.boardingPassPager.getMeasuredWidth(),
                    activity.boardingPassPager.getMeasuredHeight()
            );
            updateArrows(index);
        }
    }

    /**
     * With 3 passes, index 0 shows only the right arrow, index 2 only the left, and index 1 both.
     */
    private void updateArrows(int index) {
        activity.leftArrow.setVisibility((index > 0) ? View.VISIBLE : View.INVISIBLE);
        activity.rightArrow.setVisibility(
                (index < activity.boardingPasses.size() - 1) ?
                        View.VISIBLE :
                        View.INVISIBLE);
        // Any pending hide is cancelled first, so only one is queued and the delay restarts from
        // this update.
        activity.boardingPassPager.removeCallbacks(this);
        // arrows are hidden again after the delay
        activity.boardingPassPager.postDelayed(this,
                firstTime ? 3000L : 1500L
        );
        // onClick treats previousIndex as the current page when stepping left or right.
        previousIndex = index;
        firstTime = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This is called for every scroll frame with the leftmost visible page, so the messages
        // follow that page as the user swipes.
        activity.showCabinBagPolicyMessages(position);
    }

    @Override
    public void run() {
        activity.leftArrow.setVisibility(View.INVISIBLE);
        activity.rightArrow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == activity.leftArrow) {
            activity.boardingPassPager.setCurrentItem(previousIndex - 1);
        } else if (v == activity.rightArrow) {
            activity.boardingPassPager.setCurrentItem(previousIndex + 1);
        } else { //any other view, show the arrows again
            updateArrows(previousIndex);
        }
    }
}
