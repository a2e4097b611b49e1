/*
 * Declares an empty class with no fields, constructors of its own or methods, so its instances
 * carry no data.
 */
package com.ixrerex.droid.common.conn;

public class ApplicationUpdateEvent {
}
