/*
 * Per-thread tenant id store. getTenantId returns null until setTenantId runs on that thread, and
 * clearContext removes the entry so pooled threads don't carry it over.
 */
package com.ixrerex.platform.common.context.tenant;

public class TenantContextHolder {
	
	private static final ThreadLocal<String> tenantIdHolder;
	
	static {
		tenantIdHolder = new ThreadLocal<String>();
	}
	
	public static void clearContext() {
		tenantIdHolder.remove();
	}
	
	public static String getTenantId() {
		return tenantIdHolder.get();
	}
	
	public static void setTenantId(String tenantId) {
		tenantIdHolder.set(tenantId);
	}
}
