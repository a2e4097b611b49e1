/*
 * Empty event type with no data; EventBus matches its listeners by this class alone.
 */
package com.ixrerex.droid.easyjet.event;

public class ApplicationUpdateEvent {
}
