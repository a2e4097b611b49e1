/*
 * Completes a method-channel reply on behalf of a MapController. run builds a map through
 * MapController.buildResult, using a status string picked from mode, and passes it to the target's
 * result, which must be a MethodChannel.Result.
 */
package caldatra;

import callbacks.MapController;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class ReplyRunnable implements Runnable {
    public final MapController target;
    public final int mode;

    public ReplyRunnable(MapController mapController, int type) {
        super();
        mode = type;
        target = mapController;
    }

    // Replies with status "0" for mode 0 and "1" otherwise
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // In both branches, buildResult is given null as its second value.
                HashMap response = MapController.buildResult("0", (Object) null);
                ((MethodChannel.Result) (target.result)).success(response);

                return;
            }
            default: {
                HashMap response = MapController.buildResult("1", (Object) null);
                ((MethodChannel.Result) (target.result)).success(response);

                return;
            }
        }
    }
}
