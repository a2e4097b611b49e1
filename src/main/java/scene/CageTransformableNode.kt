package scene

import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

/**
 * The node that carries the bag cage on its anchor: selected while it follows the floor, and tapped
 * to lock it in place.
 */
class CageTransformableNode(transformationSystem: TransformationSystem) : TransformableNode(transformationSystem)
