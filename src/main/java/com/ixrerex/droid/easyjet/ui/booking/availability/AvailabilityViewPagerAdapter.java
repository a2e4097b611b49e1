/*
 * Supplies one page per availability entry list to a view pager, building each page from the
 * hosting activity and the fare flags given at construction. The list starts empty and is swapped
 * wholesale by updateDataSet, and getCount and instantiateItem both read whichever list is
 * current. The pager must therefore never ask for a position at or beyond that list's size. Pages
 * keep no saved state: saveState returns null and restoreState ignores its input.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList;
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight;

import java.util.ArrayList;
import java.util.List;

class AvailabilityViewPagerAdapter extends PagerAdapter {

	private final Context context;
	private final boolean blockPreApd;
	private final int apdExpiryDate;
	private final String apdType;
	private final int seq;
	private List<AvailabilityEntryList> entryLists = new ArrayList<>();

	private final CurrentFlight currentFlight;
	private final boolean returnFlight;

	public AvailabilityViewPagerAdapter(Activity context, String apdType,
			boolean blockPreApd, int apdExpiryDate, int seq, CurrentFlight currentFlight, boolean returnFlight) {
		this.context = context;
		this.apdType = apdType;
		this.blockPreApd = blockPreApd;
		this.apdExpiryDate = apdExpiryDate;
		this.seq = seq;
		this.currentFlight = currentFlight;
		this.returnFlight = returnFlight;
	}

	@Override
	public boolean isViewFromObject(View view, Object item) {
		return view == ((AvailabilityPage) item).getView();
	}

	@Override
	public int getItemPosition(Object object) {
		return ((AvailabilityPage) object).getIndex();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The context is cast to both AvailabilityPage.Listener and AbstractAvailabilityActivity,
		// so the adapter only works when it is built with an activity that is both; any other
		// context throws ClassCastException here.
		final AvailabilityPage page = new AvailabilityPage(position, context,
				(AvailabilityPage.Listener) context,
				((AbstractAvailabilityActivity) context).changeFlow(),
				((AbstractAvailabilityActivity) context).disruptedFlow(),
				currentFlight,
				returnFlight
		);
		final AvailabilityEntryList availabilityEntryList = entryLists.get(position);
		// A null entry fails the first test and reaches the else branch, which passes null on.
		// Example: apdType "childBandA", apdExpiryDate 120 and an entry date of 150 give
		// "childBandB". An entry date of 110, or any other apdType, passes apdType unchanged.
		if (availabilityEntryList != null
				&& availabilityEntryList.getDate().getDate() >= this.apdExpiryDate
				&& "childBandA".equals(this.apdType)) {
			page.setAvailability(availabilityEntryList, "childBandB", blockPreApd, seq);
		} else {
			page.setAvailability(availabilityEntryList, this.apdType, blockPreApd, seq);
		}
		container.addView(page.getView());
		return page;
	}

	@Override
	public int getCount() {
		return entryLists.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = ((AvailabilityPage) object).getView();
		container.removeView(view);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	/**
	 * Replaces the list reference without copying it and without notifying the pager.
	 */
	public void updateDataSet(final List<AvailabilityEntryList> entryLists) {
		this.entryLists = entryLists;
	}

}
