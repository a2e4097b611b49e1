/*
 * Restyles the shared CalendarActivity with app colours. It sets the base class's cell drawables
 * and text colours, adds a Done button that calls selectAndFinish, pads each month view, colours
 * day rows, and builds centred month headers. Header text comes from a "MMMM yyyy" format in the
 * device locale and is then upper-cased. The layout and its list view are supplied to the base
 * class through initializeCalendarView and getListView.
 */
package com.ixrerex.droid.easyjet.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.common.widget.CalendarActivity;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import roboguice.inject.InjectView;

public class CustomCalendarActivity extends CalendarActivity {

	@InjectView(R.id.calendarlist)
	private ListView listView;

	@InjectView(R.id.calendarbutton)
	private Button done;

	private DateFormat monthFormat;
	private Locale locale;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These inherited style fields are assigned after super.onCreate, and the injected Done
		// button is already usable here.
		cellDrawable = new ColorDrawable(getResources().getColor(R.color.clear_dark));
		// Empty and disabled cells share one drawable instance, and the next assignment gives them
		// one light grey text colour.
		emptyCellDrawable = disabledCellDrawable = new ColorDrawable(getResources().getColor(R.color.clear));
		selectedCellDrawable = new ColorDrawable(getResources().getColor(R.color.clear_light));
        cellTextColor = getResources().getColor(R.color.clear_darkest);
		emptyCellTextColor = disabledTextColor = Color.rgb(0xDD, 0xDD, 0xDD);
		done.setText(getString(R.string.button_done));
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectAndFinish();
			}
		});

		// The same configuration locale is used to format and to upper-case, so month names follow
		// one language's rules.
		locale = getResources().getConfiguration().locale;
		monthFormat = new SimpleDateFormat("MMMM yyyy", locale);
	}

	@Override
	protected LinearLayout createMonthView(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
		LinearLayout v = super.createMonthView(clickListener, longClickListener);
		v.findViewById(1001).setBackgroundColor(getResources().getColor(R.color.clear_egg));
		// 10 dp is converted to pixels once and applied to all four sides.
		final int p = UIUtils.dipToPixels(10);
		v.setPadding(p, p, p, p);
		return v;
	}

	@Override
	protected LinearLayout createDayRow() {
		LinearLayout v = super.createDayRow();
		v.setBackgroundColor(getResources().getColor(R.color.clear_semi_dark));
		return v;
	}

	@Override
	protected TextView createMonthHeader() {
		EJTextView header = new EJTextView(this);
		header.setGravity(Gravity.CENTER);
		// Text size is in dp, but the padding on the next line is in raw pixels, so it does not
		// scale with density.
		header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
		header.setPadding(0, 4, 0, 4);
		header.setTextColor(getResources().getColor(R.color.white));
		header.setBackgroundColor(getResources().getColor(R.color.clear_egg));
		return header;
	}

	@Override
	protected void initializeCalendarView() {
		// The calendar layout, which holds the list and the Done button, is set before the base
		// class builds its views.
		setContentView(R.layout.calendar);
		super.initializeCalendarView();
	}

	@Override
	protected ListView getListView() {
		return listView;
	}

	@Override
	protected void formatMonthHeader(TextView header, Calendar date) {
		// "MMMM yyyy" gives the full month name and a four-digit year, and the whole string is
		// then upper-cased.
		header.setText(monthFormat.format(date.getTime()).toUpperCase(locale));
	}
}
