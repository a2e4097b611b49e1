/*
 * Keeps one Tag Manager ContainerHolder in a static field; getKey reads a string from its
 * container and needs setContainerHolder called first.
 */
package com.ixrerex.droid.easyjet.bean;

import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerHolderSingleton {
	private static ContainerHolder containerHolder;

	private ContainerHolderSingleton() {
	}

	public static ContainerHolder getContainerHolder() {
		return containerHolder;
	}

	public static void setContainerHolder(ContainerHolder c) {
		containerHolder = c;
	}

	public String getKey(String key) {
		return containerHolder.getContainer().getString(key);
	}
}
