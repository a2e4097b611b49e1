// Stand-in for the Sceneform UX library's TransformationSystem (no renderer on this host): which node is selected,
// marked through the selection visualizer.
package com.google.ar.sceneform.ux;

public class TransformationSystem {

    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public void setSelectionVisualizer(SelectionVisualizer selectionVisualizer) {
        if (selectedNode != null && this.selectionVisualizer != null) {
            this.selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        this.selectionVisualizer = selectionVisualizer;
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(selectedNode);
        }
    }

    /** Selects the node (null clears the selection); the old one loses its mark and the new one gets it. */
    public boolean selectNode(BaseTransformableNode node) {
        if (selectedNode == node) {
            return true;
        }
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }
}
