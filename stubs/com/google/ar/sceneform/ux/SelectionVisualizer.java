// Stand-in for the Sceneform UX library's SelectionVisualizer (no renderer on this host): how a selected node is marked.
package com.google.ar.sceneform.ux;

public interface SelectionVisualizer {

    void applySelectionVisual(BaseTransformableNode node);

    void removeSelectionVisual(BaseTransformableNode node);
}
