// Stand-in for the Sceneform renderer's ArSceneView (no renderer or AR engine on this host): a plain view with its scene,
// no ARCore session and no camera frames.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends SurfaceView {

    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return null;
    }

    public Frame getArFrame() {
        return null;
    }
}
