/*
 * Unchecked exception that SmartSerializer throws when no serializer accepts a payload or a stream
 * header; each constructor passes straight to RuntimeException.
 */
package com.ixrerex.droid.common.store;

public class SerializerException extends RuntimeException {

	private static final long serialVersionUID = 5085762736838537471L;

	public SerializerException() {
		super();
	}

	public SerializerException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SerializerException(String detailMessage) {
		super(detailMessage);
	}

	public SerializerException(Throwable throwable) {
		super(throwable);
	}

}
