/*
 * Builder that adds no fields or setters; everything it does comes from the protobuf library's
 * Builder base class.
 */
package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

public  final class MessageBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        // The base class keeps this default instance as the template for the message it builds.
        super(defaultInstance);
    }

}
