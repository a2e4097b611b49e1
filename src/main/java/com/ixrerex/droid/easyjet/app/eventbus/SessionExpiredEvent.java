package com.ixrerex.droid.easyjet.app.eventbus;

/**
 * Indicate that user session has expired
 *
 */
public class SessionExpiredEvent {

	// use by default empty constructor
	
}
