/*
 * Shows a scrollable list of months for a CalendarData read from the launching intent's "input"
 * extra, lets the user toggle days and returns the sorted selection as the "selected" extra.
 * onCreate fills `data`, copies any preset dates into the shared `selected` list, puts a
 * CalendarAdapter on the list view that a subclass supplies, and then scrolls to the first
 * selected month. Each list row is a month view built by createMonthView, and the adapter refills
 * its cells' text, style, tag and clickability on every getView. A click toggles a date and
 * refreshes the list. A long click that leaves its date selected ends the activity through
 * selectAndFinish.
 */
package com.ixrerex.droid.common.widget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.UIUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import roboguice.activity.RoboActivity;

/**
 * A template for activities using the multiselect calendar view
 * 
 */
public abstract class CalendarActivity extends RoboActivity {

    /**
     * The adapter looks up the header of a recycled month view by HEADER_ID, so the id must stay
     * unique among that view's children.
     */
    public static final int HEADER_ID = 1000;
    public static final int DAY_ROW_ID = 1001;

    /**
     * Taken once when the activity object is built, so both formats use the default locale of that
     * moment.
     */
    private final Locale locale = Locale.getDefault();
    
    /**
     * Gives the full month name and four-digit year for each month header, while dayOfWeekFormat
     * gives the short weekday names.
     */
    protected DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", locale);
    protected DateFormat dayOfWeekFormat = new SimpleDateFormat("EEE", locale);
    /**
     * Set by initializeCalendarData; the adapter's field initializer reads minDate and maxDate
     * from it, so it must be filled before initializeCalendarView runs.
     */
    protected CalendarData data;
    /** dates currently selected in the calendar */
    protected final LinkedList<Calendar> selected = new LinkedList<Calendar>();
    // calendar style data
    protected Drawable cellDrawable = new ColorDrawable(Color.BLACK); // dark theme
    /**
     * Java copies int values at field initialization, so the colors below that start from
     * cellTextColor do not follow later changes to it.
     */
    protected int cellTextColor = Color.rgb(0xee, 0xee, 0xee); // light gray text
    protected int headerTextColor = cellTextColor;
    protected int disabledTextColor = Color.rgb(0xee, 0xee, 0xee);
    protected int selectedCellTextColor = cellTextColor;
    protected int emptyCellTextColor = cellTextColor;
    protected Drawable selectedCellDrawable = new ColorDrawable(Color.BLUE);
    protected Drawable disabledCellDrawable = new ColorDrawable(Color.BLACK);
    protected Drawable emptyCellDrawable = new ColorDrawable(Color.BLACK);

    /**
     * A Calendar weekday constant that fixes the first column of the weekday header and of each
     * week row, and the offset math in getView depends on it.
     */
    protected int FIRST_DAY_OF_WEEK = Calendar.MONDAY;

    /**
     * Child order is relied on elsewhere: index 0 is the header, 1 is the weekday row and 2 to 7
     * are week rows. Six rows always fit a month, since 31 days that start in the last column fill
     * 1 + 7 + 7 + 7 + 7 + 2 cells across six rows.
     */
    protected LinearLayout createMonthView(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        final LinearLayout result = new LinearLayout(this);
        result.setOrientation(LinearLayout.VERTICAL);
        // month header
        TextView header = createMonthHeader();
        header.setId(HEADER_ID);
        result.addView(header,
                LP.horizontal());
        // day names
        LinearLayout dayHeaderRow = new LinearLayout(this);
        // A weight sum of 7, with each child given weight 1, splits the row into seven equal
        // columns.
        dayHeaderRow.setWeightSum(7);
        dayHeaderRow.setId(DAY_ROW_ID);
        createDayOfWeekHeader(dayHeaderRow);
        result.addView(dayHeaderRow);
        // weeks
        for (int i = 0; i < 6; i++) {
            LinearLayout row = createDayRow();
            row.setWeightSum(7); // divide into 7 equal widths
            row.setOrientation(LinearLayout.HORIZONTAL);
            result.addView(row, LP.horizontal());
            for (int j = 0; j < 7; j++) {
                final TextView cell = createCell();
                // Every cell shares the same listeners, which find the clicked day through the
                // Calendar tag that getView sets.
                cell.setOnClickListener(clickListener);
                cell.setOnLongClickListener(longClickListener);
                row.addView(cell, LP.fill().weight(1).margins(1));
            }
        }
        return result;
    }

    protected LinearLayout createDayRow() {
        return new LinearLayout(this);
    }

    protected TextView createCell() {
        final TextView cell = new TextView(this);
        // The 27 dip size is given in device-independent units, while the header converts its size
        // to pixels itself.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 3, 0, 3);
        return cell;
    }

    protected TextView createMonthHeader() {
        final TextView header = new TextView(this);
        header.setGravity(Gravity.CENTER);
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.dipToPixels(12f));
        header.setPadding(0, 4, 0, 4);
        header.setTextColor(headerTextColor);
        header.setShadowLayer(1, 1, 1, Color.BLACK);
        return header;
    }

    protected void createDayOfWeekHeader(final ViewGroup parent) {
        final Calendar calendar = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves the calendar to that day within the current week, so seven
        // one-day steps give the names in column order, for example Mon through Sun when it is
        // MONDAY.
        calendar.set(Calendar.DAY_OF_WEEK, FIRST_DAY_OF_WEEK);
        // day names
        for (int i = 0; i < 7; i++) {
            final TextView day = new TextView(this);
            day.setGravity(Gravity.CENTER);
            day.setText(dayOfWeekFormat.format(calendar.getTime()));
            parent.addView(day, LP.fill().weight(1).margins(1));
            calendar.add(Calendar.DATE, 1);
        }
    }

    protected void formatCell(final TextView cell, final Calendar day, 
    		final boolean outside, final boolean selected, final boolean disabled) {
        // The day number is always written first, and outside cells then clear it, so the checks
        // below run in a set order: outside, then disabled, then selected, then neutral.
        cell.setText(Integer.toString(day.get(Calendar.DAY_OF_MONTH)));
        if (outside) {
        	// outside of the month
        	cell.setTextColor(disabledTextColor);
    		cell.setBackgroundDrawable(disabledCellDrawable);
    		cell.setText("");
        } else if (disabled) {
        	// disabled
        	cell.setTextColor(disabledTextColor);
    		cell.setBackgroundDrawable(disabledCellDrawable);        	
        } else if (selected) {
        	// selected
        	cell.setTextColor(selectedCellTextColor);
    		cell.setBackgroundDrawable(selectedCellDrawable);
        } else {
        	// neutral
        	cell.setTextColor(cellTextColor);
    		cell.setBackgroundDrawable(cellDrawable);
        }
    }

    protected void formatMonthHeader(final TextView cell, final Calendar day) {
        cell.setText(monthFormat.format(day.getTime()));
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate, ahead of any content being set,
        // which is when the platform accepts it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);
		super.onCreate(savedInstanceState);
		// Data must be ready before the adapter is made, because the adapter reads the range as it
		// is built, and the scroll needs the adapter's count.
		initializeCalendarData();
		this.selected.clear();
		if (data.selected != null) {
			this.selected.addAll(Arrays.asList(data.selected));
		}
		initializeCalendarView();
		scrollToSelection();
	}
	
	/**
	 * The month index is counted from minDate with zero-based months. With minDate in November
	 * (10) and a selection in February (1) of the next year, the index is 12 + 1 - 10 = 3. Indexes
	 * of 0 or past the last month are skipped.
	 */
	protected void scrollToSelection() {
		if (!selected.isEmpty()) {
			Calendar cal = selected.get(0);
			int idx = (cal.get(Calendar.YEAR) - data.minDate.get(Calendar.YEAR)) * 12
					+ cal.get(Calendar.MONTH) - data.minDate.get(Calendar.MONTH);
			if (idx > 0 && idx < getListView().getAdapter().getCount()) {
				getListView().setSelection(idx);
			}
		}		
	}
	
	/**
	 * When no range is given, minDate becomes now and maxDate becomes a clone of it, so exactly
	 * one month is shown and the two bounds remain separate objects.
	 */
	protected void initializeCalendarData() {
		data = (CalendarData) getIntent().getExtras().getSerializable("input");
		if (data == null) {
			data = new CalendarData();
		}
		if (data.minDate == null) {
			data.minDate = Calendar.getInstance();
		}
		if (data.maxDate == null) {
			data.maxDate = (Calendar) data.minDate.clone();
		}		
	}
	
    protected void initializeCalendarView() {
    	final ListView list = getListView();
    	// Lets the day cells inside a row take focus and clicks on their own, not the list row as
    	// a whole.
    	list.setItemsCanFocus(true);
    	list.setAdapter(new CalendarAdapter());
        list.setClickable(false);
    }
    
    protected abstract ListView getListView();

	
    /**
     * The local Intent hides the `data` field here. Sorting uses Calendar's natural time order.
     * RESULT_CANCELED goes back with an empty array when nothing is selected.
     */
    protected void selectAndFinish() {
		final Intent data = new Intent();
		Collections.sort(selected);
		Calendar[] result = selected.toArray(new Calendar[0]);
		data.putExtra("selected", result);
		setResult(result.length > 0 ? RESULT_OK : RESULT_CANCELED, data);
		finish();
    }
    
	/**
	 * Calendar adapter, rendering the months
	 * 
	 */
	private class CalendarAdapter extends BaseAdapter
			implements View.OnClickListener, View.OnLongClickListener 
	{

		/**
		 * The two +1 terms cancel, so this counts the months from minDate to maxDate inclusive.
		 * With March (2) to May (4) of one year it gives 0 + 2 + 1 = 3. The count is fixed when
		 * the adapter is built.
		 */
		private int monthCount = (data.maxDate.get(Calendar.YEAR) - data.minDate.get(Calendar.YEAR)) * 12
				+ (data.maxDate.get(Calendar.MONTH) + 1 - (data.minDate.get(Calendar.MONTH) + 1)) + 1;

		public CalendarAdapter() { }

		public int getCount() {
			return monthCount;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View row, final ViewGroup parent) {
			LinearLayout result = null;	
			// A recycled row is reused as is, since every cell below is fully restyled for the new
			// position.
			if (row == null) {
				result = createMonthView(this, this);
			} else {
				result = (LinearLayout) row;
			}
			TextView header = (TextView) result.findViewById(HEADER_ID);			
			// Clone, then add `position` months, then move to day 1, so each row starts from the
			// first of its own month.
			Calendar month = (Calendar) data.minDate.clone();
			month.add(Calendar.MONTH, position);
			month.set(Calendar.DAY_OF_MONTH, 1);
			int currentMonth = month.get(Calendar.MONTH);
			formatMonthHeader(header, month);
	
			// first week
			int dayOfWeek = (month.get(Calendar.DAY_OF_WEEK) - FIRST_DAY_OF_WEEK + 7) % 7;
			month.add(Calendar.DAY_OF_MONTH, -dayOfWeek);
			
			// Starting at 2 skips the header and the weekday row.
			for (int i = 2; i < result.getChildCount(); i++) {
				ViewGroup weekRow = (ViewGroup) result.getChildAt(i);
				// At this point `month` holds the first day of the row. Only the last (sixth) row
				// can be hidden, and only when that day has already left the month.
				weekRow.setVisibility(i != result.getChildCount() - 1 || 
						month.get(Calendar.MONTH) == currentMonth ? View.VISIBLE : View.GONE);
				for (int j = 0; j < weekRow.getChildCount(); j++) {
					final TextView dayCell = (TextView) weekRow.getChildAt(j);
					// Each cell gets its own clone, because `month` keeps moving forward and the
					// click handler reads this tag later.
					final Calendar day = (Calendar) month.clone();
					dayCell.setTag(day);
					boolean outsideMonth = month.get(Calendar.MONTH) != currentMonth;
					// before and after compare full timestamps, time of day included, against the
					// range bounds.
					boolean outsideDates = month.before(data.minDate) || month.after(data.maxDate);
					// The argument order is outside, selected, disabled, so the out-of-range flag
					// goes in the last slot.
					formatCell(dayCell, day, outsideMonth, selected.contains(month), outsideDates);	
                    // Days of a neighboring month can never be clicked, while days in the month
                    // can be clicked only inside the range.
                    if (outsideMonth) {
                        // can not have a focus or click
                        dayCell.setClickable(false);
                        dayCell.setFocusable(false);
                        dayCell.setLongClickable(false);
                    } else {
                        dayCell.setClickable(!outsideDates);
                        dayCell.setFocusable(!outsideDates);
                        dayCell.setLongClickable(!outsideDates);
                    }
					month.add(Calendar.DATE, 1);
				}
			}
			return result;
		}
		
		public void onClick(View v) {
            toggleSelection(v);
		}

        /**
         * Toggles the selection of the clicked date. Returns true if the date is
         * selected afterwards.
         */
        private boolean toggleSelection(final View v) {
            // With maxSelected 1, tapping the single selected day again leaves it selected and
            // reports true, so a long click on it still finishes.
            Calendar day = (Calendar) v.getTag();
            if (data.maxSelected == 1
                    && CollectionUtils.safeEquals(day, CollectionUtils.safeGet(selected, 0, null))) {
                // selected a single day again
                return true;
            }
            if (selected.contains(day)) {
                selected.remove(day);
                notifyDataSetChanged();
                return false;
            } else {
                // The most recently added dates are dropped until there is room. With maxSelected
                // 3 and three dates chosen, the last one added is replaced. The isEmpty guard ends
                // the loop when maxSelected is 0 or less, and the new day is still added.
                while (!selected.isEmpty() && selected.size() >= data.maxSelected) {
                    selected.removeLast();
                }
                selected.add(day);
                notifyDataSetChanged();
                return true;
            }
        }
		
		/**
		 * Returning true consumes the long press so that no click toggles the date a second time.
		 * A long press that unselects a date keeps the activity open.
		 */
		public boolean onLongClick(View v) {
		    if (toggleSelection(v)) {
		        selectAndFinish();
		    }
			return true;
		}	
	}
	
    
}
