/*
 * Empty marker event: it carries no data, and listeners react only to its type.
 */
package com.ixrerex.droid.easyjet.app.eventbus;

public class ApplicationUpdateEvent {

}
