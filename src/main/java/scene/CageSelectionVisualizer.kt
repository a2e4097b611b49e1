package scene

import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.SelectionVisualizer

/**
 * The cage marks itself: a selected cage gets no footprint drawn under it, which would cover the
 * floor where the bag is to stand.
 */
class CageSelectionVisualizer : SelectionVisualizer {

    override fun applySelectionVisual(node: BaseTransformableNode) {}

    override fun removeSelectionVisual(node: BaseTransformableNode) {}
}
