/*
 * Unchecked exception that carries an endpoint context string, set at construction and read back
 * through getEndpointContext.
 */
package com.ixrerex.droid.common.conn;

public class OldVersionException extends RuntimeException {

	private static final long serialVersionUID = 7398501953627480997L;

	private String endpointContext;

	public OldVersionException(String endpointContext) {
		this.endpointContext = endpointContext;
	}

	public String getEndpointContext() {
		return endpointContext;
	}

}
