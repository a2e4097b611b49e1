/*
 * Creates one boarding-pass fragment per boarding pass when the adapter is constructed and serves
 * those fragments as pages by index. Each page is titled with the passenger name stored on its
 * fragment. The fragment list is the only state: removeItem shrinks it, while getCount, getItem
 * and getPageTitle read it, so any position passed in must be below the current list size.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.az_2;

import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.m2plane.api.TPassenger;

import java.util.ArrayList;
import java.util.List;

class BoardingPassAdapter extends az_2 {
	/**
	 * Filled once in the constructor, in the same order as the boarding passes it was given; page
	 * position equals list index.
	 */
	private final List<BoardingPassFragment> fragmentList;

	public BoardingPassAdapter(FragmentActivity activity, List<BoardingPass> boardingPasses, BoardingPassActivity.RefreshInterface refreshMbp, TPassenger pax) {
		super(activity.getSupportFragmentManager());
		fragmentList = new ArrayList<BoardingPassFragment>();

		for (BoardingPass boardingPass : boardingPasses) {
			BoardingPassFragment boardingPassFragment = BoardingPassFragment.create(boardingPass);
			// A pass for "Ann" "Lee" gets the title "Ann Lee"; a null name part is concatenated as
			// the text "null".
			boardingPassFragment.setPaxName(boardingPass.getPassengerFirstName() + " " + boardingPass.getPassengerLastName());
			boardingPassFragment.setRefreshButtonEvent(refreshMbp);
			// The same passenger object goes to every fragment, whichever pass the fragment shows.
			boardingPassFragment.setPassenger(pax);

			fragmentList.add(boardingPassFragment);
		}
	}

	public void removeItem(int position) {
		// Later pages shift down one index; an out-of-range position throws
		// IndexOutOfBoundsException.
		fragmentList.remove(position);
	}
	
	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	// Always report pages as changed so they are rebuilt after the data set changes
	@Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
	
	@Override
	public CharSequence getPageTitle(int position) {
		return  fragmentList.get(position).getPaxName();
	}
}
