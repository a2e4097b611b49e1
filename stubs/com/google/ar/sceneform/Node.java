// Stand-in for the Sceneform renderer's Node (no renderer on this host): keeps its parent, children, local position and scale,
// renderable and tap listener; nothing is drawn.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parent;
    private Vector3 localPosition = new Vector3();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Renderable renderable;
    private OnTapListener onTapListener;

    /** Moves the node under another parent; null takes it out of the scene. */
    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.removeChildInternal(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.addChildInternal(this);
        }
    }

    public NodeParent getParent() {
        return parent;
    }

    public Vector3 getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = position;
    }

    public Vector3 getLocalScale() {
        return localScale;
    }

    public void setLocalScale(Vector3 scale) {
        localScale = scale;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }
}
