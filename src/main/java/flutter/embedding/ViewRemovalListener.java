/*
 * Listener that, on its b() call, unregisters itself from the renderer, runs the removal task,
 * then detaches, closes and removes the root view's splash screen; its a() call does nothing.
 */
package flutter.embedding;

import app.task.DeferredTask;
import io.flutter.embedding.engine.renderer.k;
import io.flutter.embedding.engine.renderer.l_2;

public final class ViewRemovalListener implements l_2 {
    public final FlutterRootView view;
    public final k renderer;
    public final DeferredTask removeCallback;

    public ViewRemovalListener(FlutterRootView view, k renderer, DeferredTask removeCallback) {
        this.view = view;
        this.renderer = renderer;
        this.removeCallback = removeCallback;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        this.renderer.a.removeIsDisplayingFlutterUiListener(this);
        this.removeCallback.run();

        FlutterRootView rootView = this.view;
        // Tear down the splash screen unless it is the view currently in use
        if (!(rootView.flutterView instanceof FlutterSplashScreen)) {
            FlutterSplashScreen splashScreen = rootView.splashScreen;
            if (splashScreen != null) {
                splashScreen.detach();
                // The splash screen field is read again after detach, so closing its resource and
                // removing it from the view only happen if it is still set; the field is then
                // cleared to null.
                FlutterSplashScreen currentSplashScreen = rootView.splashScreen;
                if (currentSplashScreen != null) {
                    currentSplashScreen.resource.close();
                    rootView.removeView(rootView.splashScreen);
                    rootView.splashScreen = null;
                }
            }
        }
    }
}
