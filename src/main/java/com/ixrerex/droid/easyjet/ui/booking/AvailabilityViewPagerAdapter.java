package com.ixrerex.droid.easyjet.ui.booking;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.easyjet.domain.model.CurrentFlight;
import com.ixrerex.m2plane.api.TAvailabilityEntryList;

import java.util.HashMap;
import java.util.Map;

/**
 * Adaptor for the Availability (Flights) View Pager - AKA. Departure Date <->
 * Swiping widget.
 * 
 */
class AvailabilityViewPagerAdapter extends PagerAdapter {

	private final Context context;
	private int maxIndex;
	private int minIndex;
	private final String cmsContent;
	private final String flexiContentKey;
	private final String apdType;
	private final boolean blockPreApd;
	private final int apdExpiryDate;
	private final int seq;
	private final CurrentFlight currentFlight;
	private final boolean returnFlight;

	/**
	 * A map of all the lists of flights we have downloaded from the server,
	 * keyed by day index.
	 */
	private Map<Integer, TAvailabilityEntryList> cache = new HashMap<>();

	/**
	 * A map of indexes->AvailabilityPage. When a new page is instantiated we
	 * add it to this map. When its torn down we remove it from this map.
	 */
	private Map<Integer, AvailabilityPage> visiblePages = new HashMap<>();

	public AvailabilityViewPagerAdapter(Activity context, String cmsContent, String flexiContentKey, String apdType,
			boolean blockPreApd, int apdExpiryDate, int seq, CurrentFlight currentFlight, boolean isReturnFlight) {
		this.context = context;
		this.cmsContent = cmsContent;
		this.apdType = apdType;
		this.flexiContentKey = flexiContentKey;
		this.blockPreApd = blockPreApd;
		this.apdExpiryDate = apdExpiryDate;
		this.seq = seq;
		this.currentFlight = currentFlight;
		this.returnFlight = isReturnFlight;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are AvailabilityPage objects rather than views, so a view belongs to a page only
		// if it is that page's own view.
		return view == ((AvailabilityPage) object).getView();
	}

	@Override
	public int getItemPosition(Object item) {
		AvailabilityPage page = (AvailabilityPage) item;
		// Positions are day indexes shifted by minIndex (minIndex 2, page index 5 gives position
		// 3). Pages outside the current range return POSITION_NONE, which makes the ViewPager drop
		// them.
		if (page.getIndex() >= minIndex && page.getIndex() <= maxIndex) {
			return page.getIndex() - minIndex;
		} else {
			return POSITION_NONE;
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Position 0 is always the day at minIndex, so minIndex -3 and position 4 give day 1.
		int dayIndex = position + minIndex;
		AvailabilityPage page = visiblePages.get(dayIndex);
		// A new page is created and filled with the cached availability for its day, if any
		if (page == null) {
			// The context must be an AbstractAvailabilityActivity that also implements
			// AvailabilityPage.Listener, or these casts throw.
			page = new AvailabilityPage(dayIndex, context, (AvailabilityPage.Listener) context,
                    ((AbstractAvailabilityActivity) context).changeFlow(),
                    ((AbstractAvailabilityActivity) context).disruptedFlow(), currentFlight, returnFlight);
			page.setFlexiContentKey();
			visiblePages.put(dayIndex, page);
            // Cached availability is read only when a page is first created. A page that already
            // exists keeps what it was given.
            TAvailabilityEntryList avail = cache.get(dayIndex);
            //If the APD type is childBandA and the flight date is on or after the APD expiry date,
            //the page uses childBandB instead
            if (avail != null && avail.getDate().getDate() >= apdExpiryDate && "childBandA".equals(apdType)) {
                page.setAvailability(avail, "childBandB", blockPreApd, seq);
            } else {
                //else just send it to the page
                page.setAvailability(avail, apdType, blockPreApd, seq);
            }
		}
		// A page reused from visiblePages has its view added to the container again.
		container.addView(page.getView());
		return page;
	}

	@Override
	public int getCount() {
		// Both ends of the range count, so min 3 and max 10 give 8 pages.
		return (maxIndex - minIndex) + 1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object item) {
		AvailabilityPage page = (AvailabilityPage) item;
		// The page is removed by its own day index, not by the position passed in.
		visiblePages.remove(page.getIndex());
		container.removeView(page.getView());
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public Parcelable saveState() {
		// No state is kept, and restoreState ignores whatever it receives.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void finishUpdate(View container) {
	}

	/**
	 * The arguments are max first, then min.
	 */
	public void updateConstraints(int max, int min) {
		maxIndex = max;
		minIndex = min;
	}

	public void updateDataSet(Map<Integer, TAvailabilityEntryList> cache, Map<Integer, AvailabilityPage> visiblePages) {
		// Both maps are kept as passed, not copied, so the caller and this adapter share them.
		this.cache = cache;
		this.visiblePages = visiblePages;
	}

}
