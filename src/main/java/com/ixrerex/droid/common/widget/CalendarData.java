package com.ixrerex.droid.common.widget;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Passed to CalendarActivity as the serializable "input" extra. Null fields are filled in there,
 * and the fields are read directly within the package.
 */
public class CalendarData implements Serializable {

	/**
	 * Keep unchanged so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -6936247242259569007L;
	
    Calendar minDate;
    Calendar maxDate;
    Calendar[] selected;
    /**
     * Defaults to a single date. CalendarActivity evicts dates beyond this limit when a new one is
     * selected.
     */
    int maxSelected = 1;
	
	public CalendarData() {
		super();
	}
	
	/**
	 * @return minimal date of the range
	 */
	public Calendar getMinDate() {
		return minDate;
	}		
	
	/**
	 * @param minDate minimal date of the range
	 */
	public void setMinDate(Calendar minDate) {
		this.minDate = minDate;
	}
	
	/**
	 * @return maximal date of the range
	 */
	public Calendar getMaxDate() {
		return maxDate;
	}
	
	/**
	 * @param maxDate maximum date of the range
	 */
	public void setMaxDate(Calendar maxDate) {
		this.maxDate = maxDate;
	}
	
	/**
	 * @return selected dates
	 */
	public Calendar[] getSelected() {
		return selected;
	}

	/**
	 * @param selected set selected dates
	 */
	public void setSelected(Calendar[] selected) {
		this.selected = selected;
	}

	/**
	 * @return maximal number of selected dates, typically 1
	 */
	public int getMaxSelected() {
		return maxSelected;
	}

	/**
	 * @param maxSelected maximal number of selected dates, typically 1
	 */
	public void setMaxSelected(int maxSelected) {
		this.maxSelected = maxSelected;
	}	
    
	
}
