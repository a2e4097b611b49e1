/*
 * Turns a binary reply to a key event into a handled flag for the callback, which is called once
 * for every reply, null included.
 */
package flutter.embedding;

import android.util.Log;

import input.KeyEventCallback;
import messaging.BinaryReply;

import java.nio.ByteBuffer;

public final class KeyReplyHandler implements BinaryReply {
    public final KeyEventCallback callback;

    public KeyReplyHandler(KeyEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onMessage(ByteBuffer reply) {
        Boolean handled = Boolean.valueOf(false);
        if (reply != null) {
            // Rewinding makes the read start at position 0; any non-zero first byte means handled,
            // while an empty or null reply counts as not handled.
            reply.rewind();
            if (reply.capacity() != 0) {
                handled = reply.get() != 0;
            }
        } else {
            Log.w("KeyEmbedderResponder", "A null reply was received when sending a key event to the framework.");
        }

        boolean isHandled = handled.booleanValue();
        this.callback.onKeyEventHandled(isHandled);
    }
}
