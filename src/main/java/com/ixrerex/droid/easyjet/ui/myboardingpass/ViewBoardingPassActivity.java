/*
 * Shows the boarding passes passed in the intent in a pager with arrow controls, and places a
 * messages fragment under it that matches the boarding type of the pass in view. onCreate builds
 * the pager through populateUi and sets up the refresh and delete actions. onResume may show a
 * confirmation dialog, and onResumeFragments puts the messages fragment in place. Refresh
 * downloads the current pass again, and stores and redisplays it if its flight changed. Delete
 * removes the current pass from storage and from the list, and closes the screen when it was the
 * last one.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;
import com.ixrerex.droid.easyjet.providers.BoardingPassProvider;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.BoardingPassAdapter;
import com.ixrerex.droid.easyjet.ui.checkin.EJCheckinServiceFacade;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassPO;
import com.ixrerex.m2plane.ej.api.TEJBoardingType;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class ViewBoardingPassActivity extends BookingActivity {
    private static final String POLICY_MESSAGES_TAG = "messages_tag";
    static final String BOARDING_PASS_INDEX = "boarding_pass_index";
    private static final String BOARDING_PASS_LIST = "boarding_pass_list";
    private static final int INITIAL_ARROW_DELAY = 3 * 1000;
    private static final int NORMAL_ARROW_DELAY = 1500;
    @Inject
    private EJCheckinServiceFacade checkinFacade;

    @Nullable
    @InjectView(R.id.boarding_pass_pager)
    MyBoardingPassViewPager boardingPassPager;

    @Nullable
    @InjectView(R.id.boarding_pass_wrapper)
    private ViewGroup boardingPassWrapper;

    @Nullable
    @InjectView(R.id.boarding_pass_left_arrow)
    View leftArrow;

    @Nullable
    @InjectView(R.id.boarding_pass_right_arrow)
    View rightArrow;

    @InjectExtra(optional = true, value = "checkin_passenger")
    private TPassenger passenger;
    @InjectExtra(optional = true, value = "checkin_infant")
    private TPassenger infant;
    @InjectExtra(optional = true, value = "checkin_flight")
    private TFlight tFlight;
    /**
     * Set just before a reload and cleared when it succeeds; showSuccessMessage reads it to pick
     * the refresh dialog.
     */
    boolean hasRefreshed;

    /**
     * Required extra. Delete and refresh change this list in place, and the pager listener reads
     * its size for the arrows.
     */
    @InjectExtra(value = BOARDING_PASS_LIST)
    List<BoardingPassBean> boardingPasses;
    /**
     * Optional extra; when absent the field keeps its default of 0, the first pass.
     */
    @InjectExtra(optional = true, value = BOARDING_PASS_INDEX)
    private int boardingPassIndex;
    private ViewBoardingPassActivity$BoardingPassPagerEventsListener pagerEventsListener;
    private BoardingPassAdapter boardingPassAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_boarding_pass);
        populateUi();
        initRefreshButton();
        initDeleteButton();
    }

    final void populateUi() {
        pagerEventsListener = new ViewBoardingPassActivity$BoardingPassPagerEventsListener(ViewBoardingPassActivity.this);
        // The listener starts with previousIndex -1, so this call always sets the arrows for the
        // starting index and starts the hide timer.
        pagerEventsListener.onPageSelected(boardingPassIndex);
        boardingPassAdapter = new BoardingPassAdapter(ViewBoardingPassActivity.this, boardingPasses);
        leftArrow.setOnClickListener(pagerEventsListener);
        rightArrow.setOnClickListener(pagerEventsListener);
        boardingPassPager.setAdapter(boardingPassAdapter);
        boardingPassPager.setOnPageChangeListener(pagerEventsListener);
        // false jumps straight to the starting pass without a scroll animation.
        boardingPassPager.setCurrentItem(boardingPassIndex, false);
        boardingPassPager.setPagerWrapper(boardingPassWrapper);
    }

    @Override
    protected void handleActionBar() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSuccessMessage();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        showCabinBagPolicyMessages();
    }

    /**
     * On resume the messages reflect the pass on the current page.
     */
    private void showCabinBagPolicyMessages() {
        showCabinBagPolicyMessages(boardingPassPager.getCurrentItem());
    }

    /**
     * The bean stores the boarding type as an int, so it is compared with the ordinal of PRIORITY.
     * Replacing under one tag keeps a single messages fragment in the container.
     */
    final void showCabinBagPolicyMessages(int boardingPassIndex) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = OneTwoThreeFragment.create(
                boardingPasses.get(boardingPassIndex).getBoardingType() == TEJBoardingType.PRIORITY.ordinal());
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.activity_view_boarding_pass_cabin_bags, fragment, POLICY_MESSAGES_TAG);
        ft.commit();
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }


    /**
     * The refresh action is offered only when neither a flight nor a passenger came in the intent.
     * In that case both are taken from the pass at boardingPassIndex, and reloadBoardingPass later
     * uses that flight.
     */
    private void initRefreshButton() {
        final ActionBar.Action refreshAction = new ActionBar.Action() {

            @Override
            public int getDrawable() {
                return R.drawable.action_bar_refresh_icon_holo_light;
            }

            @Override
            public void performAction(View view) {
                // hasRefreshed is set only on the online path, before the request, so the refresh
                // dialog appears only after an actual reload.
                if (NetworkUtils.isOnline()) {
                    hasRefreshed = true;
                    reloadBoardingPass();
                } else { // if not online
                    DialogFragment dialogFragment = CheckinConfirmationDialogFragment.newInstanceOffline(ViewBoardingPassActivity.this);
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                }

            }
        };
        if (tFlight == null && passenger == null) {
            tFlight = boardingPasses.get(boardingPassIndex).gettFlight();
            passenger = boardingPasses.get(boardingPassIndex).gettPassenger();
            actionBar.a(refreshAction);
        }
    }

    /**
     * Deleting asks for confirmation first. The dialog is cancelable, and "no" just closes it.
     */
    private void initDeleteButton() {
        final ActionBar.Action deleteAction = new ActionBar.Action() {
            @Override
            public void performAction(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ViewBoardingPassActivity.this)
                        .setMessage(R.string.delete_dialog_message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.delete_dialog_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                deleteBoardingPass();
                            }
                        })
                        .setNegativeButton(R.string.delete_dialog_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //nothing
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.show();
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_action_delete;
            }
        };
        actionBar.a(deleteAction);
    }

    final void deleteBoardingPass() {
        BoardingPassProvider bpProvider = new BoardingPassProvider(this);

        final BoardingPassBean bp = boardingPasses.get(boardingPassPager.getCurrentItem());

        // a stored boarding pass may be kept under either its primary key or its old primary key
        String deleteKey = bp.getPrimaryKey(); // get the first of the id's
        // If no pass is stored under the primary key, the old key is tried instead; the old key is
        // used without a check of its own.
        if (!bpProvider.isBoardingPassExisting(bp.getPrimaryKey())) // if not found
            deleteKey = bp.getOldPrimaryKey(); // use the second

        bpProvider.deleteBoardingPasses(new String[]{deleteKey});
        /* if the last one of the boarding passes returned from the intent
           or is the only boarding pass */
        if (boardingPasses.size() == 1) {
            // Removing the only pass leaves nothing to show, so the activity closes.
            finish();
        } else {
            boardingPasses.remove(boardingPassPager.getCurrentItem());
            // The index is clamped to the shorter list, e.g. 3 passes at index 2 leave 2 passes
            // and index min(2, 1) = 1.
            boardingPassIndex = Math.min(boardingPassIndex, boardingPasses.size() - 1);
            boardingPassAdapter = new BoardingPassAdapter(ViewBoardingPassActivity.this, boardingPasses);
            boardingPassPager.setAdapter(boardingPassAdapter);
            boardingPassAdapter.notifyDataSetChanged();
            // The arrows are updated only if the pager's current item differs from the listener's
            // last index.
            pagerEventsListener.onPageSelected(boardingPassPager.getCurrentItem());
        }
    }

    /**
     * The index and the pass are captured when the request starts, so the result replaces the pass
     * that was on screen even if the user has since paged away.
     */
    final void reloadBoardingPass() {
        final int index = boardingPassPager.getCurrentItem();
        final BoardingPassBean boardingPass = boardingPasses.get(index);
        //get the passenger of the boarding pass
        final TPassenger mPassenger = boardingPass.gettPassenger();
        checkinFacade.downloadBoardingPass(this, boardingPass.getPnr(), mPassenger, tFlight, boardingPass.isGuestBooking(), false, null, new AsyncCallbackAdapter<TEJBoardingPassPO>() {
            @Override
            public void onSuccess(TEJBoardingPassPO result) {
                BoardingPassBean bp = BoardingPassBean.getBoardingPassFromThrift(result, ViewBoardingPassActivity.this);
                //restore old id
                bp.setId(boardingPass.getId());
                // The pass is stored and the pager rebuilt only when the flight differs; otherwise
                // the downloaded pass is dropped.
                if (!bp.gettFlight().equals(boardingPass.gettFlight())) {
                    BoardingPassProvider bpProvider = new BoardingPassProvider(ViewBoardingPassActivity.this);
                    bpProvider.updateExistingBoardingPass(bp);
                    boardingPasses.set(index, bp);
                    populateUi();
                }

                showSuccessMessage();
                hasRefreshed = false;
                // populateUi resets the pager to boardingPassIndex, so this returns it to the
                // refreshed page.
                boardingPassPager.setCurrentItem(index);
            }
        });
    }

    /**
     * The dialog always describes the pass at boardingPassIndex, not necessarily the page in view.
     * A refresh takes precedence over the "checkin_flow" extra, and with neither no dialog is
     * shown.
     */
    final void showSuccessMessage() {
        BoardingPassBean boardingPass = boardingPasses.get(boardingPassIndex);
        if (!isFinishing()) {
            DialogFragment dialogFragment = null;
            if (hasRefreshed) {
                dialogFragment = CheckinConfirmationDialogFragment.newInstanceRefresh(ViewBoardingPassActivity.this, boardingPass);
            } else if (getIntent().hasExtra("checkin_flow")) {
                dialogFragment = CheckinConfirmationDialogFragment.newInstance(ViewBoardingPassActivity.this, passenger, infant, boardingPass);
            }
            if (dialogFragment != null) {
                dialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Clicks on the given view make the arrows appear again through the listener's fallback
     * branch. This needs populateUi to have run, otherwise the listener is still null.
     */
    void addOnClickListener(View view) {
        view.setOnClickListener(pagerEventsListener);
    }

}
