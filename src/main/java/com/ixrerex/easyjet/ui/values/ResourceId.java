/*
 * Holds a shared constant that marks a resource id as not set.
 */
package com.ixrerex.easyjet.ui.values;

public class ResourceId {

	public static final int INVALID_RESOURCE = 0;

}
