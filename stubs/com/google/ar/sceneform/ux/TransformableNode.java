// Stand-in for the Sceneform UX library's TransformableNode (no renderer on this host): a selectable node; no gestures arrive.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }
}
