package evlelin;

import android.os.Build;
import android.view.View;
import android.view.Window;

import callbacks.StateStore;

import cysatix.view.CysaTixTask;

import cydalor.FrameStateListener;

public final class CydaLor {
    public final FrameMetricsLegacyCollector collector;
    public boolean enabled;
    public final float jankThreshold;
    public final FrameStateListener listener;

    public CydaLor(Window window, FrameStateListener listener) {
        super();
        this.listener = listener;
        // peekDecorView does not create the decor view, so a CydaLor can be built only after the
        // window's content is set.
        View view = window.peekDecorView();
        if (view == null) {
            throw new IllegalStateException("window.peekDecorView() is null: CydaLor can only be created with a Window that has a non-null DecorView");
        } else {
            // The root view carries one shared tag holding the state store
            Object existingTag = view.getRootView().getTag(2131296600);
            Object tagObject;
            // Several CydaLor on the same window reuse one tag and one store; only the first
            // creates them.
            if (existingTag == null) {
                tagObject = new CydaLorTag();
                view.getRootView().setTag(2131296600, tagObject);
            } else {
                tagObject = existingTag;
            }

            CydaLorTag tag = (CydaLorTag) tagObject;
            if (tag.store == null) {
                tag.store = new StateStore(23);
            }

            FrameMetricsLegacyCollector newCollector;
            // From API 31 the FlightMapListener variant is used; both are held as a
            // FrameMetricsLegacyCollector.
            if (Build.VERSION.SDK_INT >= 31) {
                newCollector = new FlightMapListener(this, view, window);
            } else {
                newCollector = new FrameMetricsLegacyCollector(this, view, window);
            }

            this.collector = newCollector;
            // The task is queued on the decor view, so it runs on the UI thread later, not inside
            // this constructor.
            newCollector.window.getDecorView().post(new CysaTixTask(true, newCollector));
            this.enabled = true;
            this.jankThreshold = 2.0F;
        }
    }

}
