/*
 * A date field whose calendar sits inside an ExpandBox: tapping the text view opens or closes the
 * box. The PagingCalendarView inside the box reports selections back through CalendarListener.
 * Each toUI builds new CalendarData from the descriptor's minimum and maximum and the current
 * date. A selection of exactly one date is stored; any other count clears the property, and then
 * the display is refreshed.
 */
package com.ixrerex.droid.common.ui;

import android.view.View;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.widget.CalendarData;
import com.ixrerex.droid.common.widget.ExpandBox;
import com.ixrerex.droid.common.widget.PagingCalendarView;

import java.util.Calendar;
import java.util.List;

public class ExpandCalendarFormField extends CalendarFormField implements PagingCalendarView.CalendarListener {

	private ExpandBox 	expandBox;
	private PagingCalendarView	calendarView;
	/**
	 * This id is looked up inside expandBox during onRegister, so the calendar must be in the
	 * box's view tree by then.
	 */
	private int			calendarViewId;		
	
	public ExpandCalendarFormField(TextView view,
			PropertyAccessor<TDate> accessor, String path, TFieldDate desc,
			ExpandBox expandBox, int calendarViewId, int maxSelect) {
		this(view, accessor, path, desc, expandBox, calendarViewId, maxSelect ,null);
	}
	
	public ExpandCalendarFormField(TextView view,
			PropertyAccessor<TDate> accessor, String path, TFieldDate desc,
			ExpandBox expandBox, int calendarViewId, int maxSelect, String dateFormat) {
		super(view, accessor,path, desc, null, maxSelect, dateFormat);
		this.expandBox = expandBox;
		this.calendarViewId = calendarViewId;	
	}
	
	@Override
	protected void onRegister() {
		//super is not called here: the calendar lives in the expand box
		calendarView = (PagingCalendarView) expandBox.findViewById(calendarViewId);
		calendarView.setListener(this);
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				expandBox.toggle();
			}
		});
	}

	
	@Override
	protected void toUI(TDate date) {
		super.toUI(date);
		// A new CalendarData object each time replaces the bounds and selection as a whole instead
		// of merging with earlier ones.
		CalendarData calendarData = new CalendarData();
		
		if (desc != null){
			calendarData.setMinDate(TUtils.toDate(desc.getMinValue()));
			calendarData.setMaxDate(TUtils.toDate(desc.getMaxValue()));
		}
		if(date != null){
			calendarData.setSelected(new Calendar[] {TUtils.toDate(date)});
		}
		
		// calendarView is assigned in onRegister, so toUI needs the field to be registered first.
		calendarView.setCalendarData(calendarData);
	}
	
	@Override
	protected void onSelect(Object[] dates) {
		// An empty selection or a two-date selection both store null.
		if (dates.length == 1){
			accessor.set(TUtils.toDate((Calendar)dates[0]));
		} else {
			accessor.set(null);
		}
		// Refreshing after storing keeps the text and the calendar in step with the value just
		// set.
		toUI();
	}

	@Override
	public void onSelectionChange(List<Calendar> selection) {
		onSelect(selection.toArray(new Calendar[0]));
	}

	
	

}
