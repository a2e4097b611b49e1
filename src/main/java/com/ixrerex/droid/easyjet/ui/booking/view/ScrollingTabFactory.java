/*
 * Builds a horizontally scrolling row of day tabs in a TabHost, one per AvailabilityEntryList,
 * each showing the weekday and that day's lowest fare or a no-flight image. initLayouts supplies
 * the pager, host, scroll view and wrapper, and setupHost must run before drawTabs adds tabs. The
 * amountTabs count is shared by drawTabs, setupTab and clearTabs: it is both the number of tabs
 * already drawn and the index of the next one, so repeated drawTabs calls append only new days.
 * Tapping a tab moves the pager to the same index and smooth-scrolls the row to centre that tab.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry;
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.FareClass;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScrollingTabFactory {
	
	private LockableHorizontalScrollView horizontalScrollView;	

	private TabHost mTabHost;
	private ViewPager pager;
	private ViewGroup tabWrapper;

	/**
	 * Horizontal step between tab origins: the last computed tab width plus 6dp. currentTabOffsetX
	 * multiplies it by a tab index.
	 */
	private float mTabWidth;
	/**
	 * Tabs added since the last clearTabs; also the index and tag given to the next tab.
	 */
	private int amountTabs;
	/**
	 * Set through updateConstraints. While it is negative, the added tab that matches the host's
	 * current tab sets the scroll view's initial offset.
	 */
	private int minIndex;
	
	private final Activity context;
    
    public ScrollingTabFactory(Activity context){
    	this.context = context;
    }
    
    public void initLayouts(ViewPager pager, TabHost tabHost, LockableHorizontalScrollView horizontalScrollView, ViewGroup tabWrapper){
    	
    	this.pager = pager;
    	this.mTabHost = tabHost;
    	this.horizontalScrollView =horizontalScrollView;
    	this.tabWrapper = tabWrapper;    
    }
 
    public void setupHost(TabHost tabhost) {
    	this.mTabHost = tabhost;
		// TabHost.setup must be called before tabs are added to a host that is not inside a
		// TabActivity.
		mTabHost.setup();
	}

    public void updateConstraints(int minIndex) {
		this.minIndex = minIndex;
    }
    
	public void drawTabs(List<AvailabilityEntryList> list) {

		List<AvailabilityEntryList> listToDraw;
		
		// The first draw takes the whole list. Later draws take only the entries past those
		// already shown: with 5 tabs drawn and a list of 7, entries 5 and 6 are drawn at indices 5
		// and 6. A list no longer than the drawn count adds nothing, so clearTabs must run first
		// to redraw.
		if(amountTabs == 0){
			listToDraw = new ArrayList<>(list);
		}else if(list.size() > amountTabs){
			listToDraw = new ArrayList<>(list.subList(amountTabs, list.size()));
		}else{
			return;
		}
		
		for (AvailabilityEntryList item : listToDraw) {		
			// amountTabs is read on each pass because setupTab increments it.
			setupTab(item.getDate(), getLowestFareForAvailabilityEntryList(item), amountTabs);
		}

	}
    
    public int currentTabIndex(){
    	return this.mTabHost.getCurrentTab();
    }    
    
    private void setupTab(final Date tabDate, final Currency tabCurrencyBalance, int tabIndex){
    	
        String formattedDate = TimeUtils.formatDate(tabDate, "EEE");
        Display display = context.getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
		int displayWidth = display.getWidth();

        // Each tab takes 21% of the display width; the wrapper padding lets the first and last tab be centred
        final float tabWidth = (float) (displayWidth * 0.21);
        // With a 1080px display, tabWidth is 226.8 and the padding is 540 - 113.4 = 426.6, which
        // is cast to 426 when applied to the wrapper.
        float tabPadding = (displayWidth / 2f) - (tabWidth / 2);
        // At density 3 the 6dp adds 18px, giving a step of 244.8.
        mTabWidth = tabWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.getResources().getDisplayMetrics());

        final View tabView = createTabView(context, formattedDate, tabCurrencyBalance);

        
        // Builds the accessibility description: the full date plus the currency code and amount
        // when a fare exists, otherwise the not-available text for that date.
        StringBuilder builder = new StringBuilder();
        
        if (tabCurrencyBalance != null) {
            builder.append(context.getString(R.string.accessibility_availability_date_selection_available,
                TimeUtils.formatDate(tabDate, "EEE dd MMMM yyyy"), tabCurrencyBalance.getCode(), String.valueOf(tabCurrencyBalance.getAmount())));
        } else {
            builder.append(context.getString(R.string.accessibility_availability_date_selection_not_available,
                    TimeUtils.formatDate(tabDate, "EEE dd MMMM yyyy")));
        }
        
        tabView.setContentDescription(builder.toString());
        
        View tab = tabView.findViewById(R.id.availability_tab);
        tab.setMinimumWidth((int) tabWidth);

        tabWrapper.setPadding((int)tabPadding, 0, (int)tabPadding, 0);
        
        final TabHost.TabSpec tabSpec = mTabHost.newTabSpec(String.valueOf(tabIndex))
			.setIndicator(tabView)
			.setContent(new TabHost.TabContentFactory() {
				public View createTabContent(String tag){ return tabView; }});
        
        mTabHost.addTab(tabSpec);
        
        // Tabs are appended in order, so the indicator view just added sits at tabIndex in the tab
        // widget.
        View tabToUpdate = mTabHost.getTabWidget().getChildTabViewAt(tabIndex);

        if (tabIndex == currentTabIndex() && minIndex < 0) {
        	horizontalScrollView.setInitialOffset(currentTabOffsetX(tabIndex));
        }
        
        if(tabToUpdate != null){			
	        tabToUpdate.setOnClickListener(new View.OnClickListener(){
	        	public void onClick(View view) {				
               // The index is looked up from the clicked view's position in the widget.
               final int currentTabIndex = mTabHost.getTabWidget().indexOfChild(view);   

                pager.setCurrentItem(currentTabIndex, true);

                //Center selected tab
                centerTabAtIndex(currentTabIndex);
	        	}
	        });
        }
        amountTabs++;
    }
    
    public void centerTabAtIndex(int index) {

		// The row scrolls only if a tab exists at index, but the widget's current tab is set
		// either way.
		if(mTabHost.getTabWidget().getChildAt(index) != null){
	        int x = currentTabOffsetX(index);
	        horizontalScrollView.smoothScrollTo(x, 0);
		}
        mTabHost.getTabWidget().setCurrentTab(index);
    }
    
    private int currentTabOffsetX(int index){
    	// The cast applies to mTabWidth before the multiplication, so a 244.8 step gives 244 * 2 =
    	// 488 for index 2.
    	return (int) mTabWidth * index;
    }
    
	private View createTabView(final Context context, final String text, Currency currency) {

	    // Inflated with no parent; the view is attached later as both the tab indicator and the
	    // tab content.
	    View view = LayoutInflater.from(context).inflate(R.layout.tabs_calendar_bg, null);
	    
	    TextView tv = (TextView) view.findViewById(R.id.tab_day_name);
	    EJCurrencyView ejcurrencyView = (EJCurrencyView) view.findViewById(R.id.tab_currency);
	    ImageView tabNoFlightImageView = (ImageView) view.findViewById(R.id.tab_no_flight_image);

	    tv.setText(text);
	    
	    Currency tabCurrency = new Currency();

        if (currency != null) {
            tabCurrency.setCode(currency.getCode());
            
            // A code of three or more characters is replaced by an empty code, so only shorter
            // codes reach the currency view with the amount.
            if(currency.getCode().length() >= 3){
            	tabCurrency.setCode("");
            }
            
            tabCurrency.setAmount(currency.getAmount());
            
        	ejcurrencyView.setCurrency(tabCurrency.getCode(),currency.getAmount());
        	
        } else {
        	ejcurrencyView.setVisibility(View.GONE);
        	tabNoFlightImageView.setVisibility(View.VISIBLE);
        }
	    return view;
	}
	
	/**
	 * Returns the first fare-class amount of the cheapest entry, or null for a null list or one
	 * with no entries. Each entry must have at least one fare class. An entry whose first amount
	 * is zero always replaces the current choice.
	 */
	private Currency getLowestFareForAvailabilityEntryList(AvailabilityEntryList avl) {
        Collection<AvailabilityEntry> entries = null;

        if (avl != null) {
            entries = avl.getEntries();

            Currency lowestCurrencyBalance = null;
            Currency currentCurrencyBalance;

            for (AvailabilityEntry flight : entries) {
                List<FareClass> fareClasses = flight.getFareClasses();
                currentCurrencyBalance = fareClasses.get(0).getAmount();

                if (currentCurrencyBalance.getAmount() == 0 || lowestCurrencyBalance == null
                        || currentCurrencyBalance.getAmount() < lowestCurrencyBalance.getAmount()) {
                    lowestCurrencyBalance = currentCurrencyBalance;
                }
            }

            return lowestCurrencyBalance;
        }
        return null;
    }
	
	public void clearTabs(){
		mTabHost.clearAllTabs();
		// Resetting the count makes the next drawTabs draw the whole list again.
		amountTabs = 0;
		mTabHost.setup();
	}
}
