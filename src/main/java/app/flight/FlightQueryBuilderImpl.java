/*
 * A lite protobuf builder that passes the given message instance to the library's generic builder
 * and adds nothing else.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightQueryBuilderImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public FlightQueryBuilderImpl(GeneratedMessageLite instance) {
		super(instance);
	}
}
