// Stand-in for the Sceneform renderer's AnchorNode (no renderer on this host): a node fixed to an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {

    private Anchor anchor;

    public AnchorNode() {
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }
}
