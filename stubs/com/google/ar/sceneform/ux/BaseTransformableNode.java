// Stand-in for the Sceneform UX library's BaseTransformableNode (no renderer on this host): a node the user can select.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseTransformableNode extends Node {

    private final TransformationSystem transformationSystem;

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
