/*
 * Builds an Android intent that opens a calendar app's new-event editor with the begin and end
 * times, all-day flag, title, description and location filled in as extras. Builder collects
 * values through chained setters. Each build call makes a new intent from the values held at that
 * moment.
 */
package com.ixrerex.droid.common.share;

import android.content.Intent;

import com.ixrerex.droid.common.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class CalendarIntent extends Intent {

	/**
	 * Private, so instances come only from Builder.build.
	 */
	private CalendarIntent() {
		setAction("android.intent.action.EDIT");
		setType("vnd.android.cursor.item/event");
	};
	
	@Override
	public String getStringExtra(String name) {
		// A missing string extra comes back empty, not null.
		return StringUtils.nullToEmpty(super.getStringExtra(name));
	}
	
	public static class Builder {
	
		/**
		 * Replaced on every build, so one Builder can produce several independent intents.
		 */
		private CalendarIntent calendarIntent;
		private Date beginTime;
		private Date endTime;
		/**
		 * No setter in Builder changes it, so built intents always carry allDay false.
		 */
		private boolean allDay = false;
		private String title;
		private String description;
		private String location;

		public Builder() {
			title = "";
			description = "";
			location = "";
			// Begin defaults to the current time; an unset end follows the begin time
			beginTime = Calendar.getInstance().getTime();
			endTime = null;
		}
		
		public Builder setLocation(String location) {
			this.location = location;
			return this;
		}

		public CalendarIntent build() {
			calendarIntent = new CalendarIntent();
			replaceLongExtra("beginTime", beginTime.getTime());
			// With no end set and a begin of 10:00, both extras hold the same 10:00 timestamp in
			// milliseconds.
			replaceLongExtra("endTime", (endTime != null ? endTime : beginTime).getTime());
			replaceBooleanExtra("allDay", allDay);
			replaceStringExtra("eventLocation", location);
			replaceStringExtra("title", title);
			replaceStringExtra("description", description);
			return calendarIntent;
		}
		
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		public Builder setBeginTime(Date beginTime) {
			// Stored as given; a null date makes build throw when it calls getTime.
			this.beginTime = beginTime;
			return this;
		}
		
		public Builder setEndTime(Calendar endTime) {
			// Converted at call time, so later changes to the Calendar do not reach the intent.
			this.endTime = endTime.getTime();
			return this;
		}
		
		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		private void removeExtraIfPresent(String spec) {
			if (calendarIntent.hasExtra(spec)) {
				calendarIntent.removeExtra(spec);
			}
		}

		/**
		 * Each replace helper removes the key before putting it, so a key never holds two typed
		 * values.
		 */
		private void replaceLongExtra(String spec, long value) {
			removeExtraIfPresent(spec);
			calendarIntent.putExtra(spec, value);
		}

		private void replaceStringExtra(String spec, String value) {
			removeExtraIfPresent(spec);
			calendarIntent.putExtra(spec, value);
		}

		private void replaceBooleanExtra(String spec, boolean value) {
			removeExtraIfPresent(spec);
			calendarIntent.putExtra(spec, value);
		}
	}

}
