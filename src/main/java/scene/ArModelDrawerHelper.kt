package scene

import android.content.Context
import android.widget.TextView
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.ixrerex.droid.easyjet.ui.arbagsizer.model.ArCageDimension
import kotlin.math.sqrt

/**
 * Draws the bag cage in the scene: a box of thin edges the size of the allowed bag (in metres, x
 * across, y up from the floor, z in depth), standing on its anchor, and the labels with its length,
 * width and depth beside three of its edges, written in the screen's accent colour.
 */
class ArModelDrawerHelper(private val context: Context, private val color: Color) {

    private var transformableNode: CageTransformableNode? = null
    private val labelNodes = mutableListOf<Node>()

    /** The cage's node goes on the anchor, and is the one selection is cleared from. */
    fun attachTransformable(node: CageTransformableNode, anchorNode: AnchorNode) {
        node.setParent(anchorNode)
        transformableNode = node
    }

    /** The cage: twelve edges in the given colour, as children of the returned node. */
    fun createCageModel(x: Float, y: Float, z: Float, color: Color, context: Context): Node {
        val cage = Node()
        MaterialFactory.makeOpaqueWithColor(context, color).thenAccept { material ->
            repeat(EDGE_COUNT) {
                Node().apply {
                    setParent(cage)
                    renderable = ShapeFactory.makeCube(Vector3(1f, 1f, 1f), Vector3(0f, 0f, 0f), material)
                }
            }
            updateAxisLengths(x, y, z, cage)
        }
        return cage
    }

    /**
     * Sizes and places the cage's edges for the given lengths: four along each axis, at the corners
     * of the box that stands on the floor (y from 0) centred on the anchor.
     */
    fun updateAxisLengths(x: Float, y: Float, z: Float, modelNode: Node?) {
        val edges = modelNode?.children?.filter { it !in labelNodes } ?: return
        val halfX = x / 2
        val halfZ = z / 2
        val placements = mutableListOf<Pair<Vector3, Vector3>>()
        for (a in listOf(-1f, 1f)) {
            for (b in listOf(-1f, 1f)) {
                // Along x at the four corners of the y-z face, along y at the floor corners,
                // along z at the corners of the x-y face.
                placements.add(Vector3(x, EDGE_THICKNESS, EDGE_THICKNESS) to Vector3(0f, y * (a + 1) / 2, halfZ * b))
                placements.add(Vector3(EDGE_THICKNESS, y, EDGE_THICKNESS) to Vector3(halfX * a, y / 2, halfZ * b))
                placements.add(Vector3(EDGE_THICKNESS, EDGE_THICKNESS, z) to Vector3(halfX * a, y * (b + 1) / 2, 0f))
            }
        }
        edges.zip(placements).forEach { (edge, placement) ->
            edge.localScale = placement.first
            edge.localPosition = placement.second
        }
    }

    /** Puts the labels at the middle of the front bottom edge (x), front left edge (y) and left bottom edge (z). */
    fun positionLabels(x: Float, y: Float, z: Float, modelNode: Node?) {
        val positions = listOf(
            Vector3(0f, 0f, z / 2 + LABEL_OFFSET),
            Vector3(-x / 2 - LABEL_OFFSET, y / 2, z / 2),
            Vector3(-x / 2 - LABEL_OFFSET, 0f, 0f)
        )
        labelNodes.filter { it.parent == modelNode }.zip(positions).forEach { (label, position) ->
            label.localPosition = position
        }
    }

    /** Shows the three lengths on the cage, each in a label made from the given layout (a TextView). */
    fun showAxisLabels(
        modelNode: Node?,
        layoutRes: Int,
        lengthText: String,
        widthText: String,
        depthText: String,
        dimension: ArCageDimension
    ) {
        val cage = modelNode ?: return
        removeLabels()
        listOf(lengthText, widthText, depthText).forEach { text ->
            val label = Node().also { it.setParent(cage) }
            labelNodes.add(label)
            ViewRenderable.builder().setView(context, layoutRes).build().thenAccept { renderable ->
                (renderable.view as? TextView)?.apply {
                    this.text = text
                    setTextColor(android.graphics.Color.argb((color.a * 255).toInt(), (color.r * 255).toInt(), (color.g * 255).toInt(), (color.b * 255).toInt()))
                }
                label.renderable = renderable
            }
        }
        positionLabels(dimension.xCoordinate, dimension.yCoordinate, dimension.zCoordinate, cage)
    }

    fun removeLabels() {
        labelNodes.forEach { it.setParent(null) }
        labelNodes.clear()
    }

    /** The cage is no longer selected (it stops following the floor). */
    fun clearSelection() {
        transformableNode?.transformationSystem?.selectNode(null)
    }

    /** The distance across the floor between two points, from their x and z (metres). */
    fun distanceBetween(x1: Float, z1: Float, x2: Float, z2: Float): Double {
        val dx = (x1 - x2).toDouble()
        val dz = (z1 - z2).toDouble()
        return sqrt(dx * dx + dz * dz)
    }

    companion object {
        private const val EDGE_COUNT = 12
        private const val EDGE_THICKNESS = 0.005f
        private const val LABEL_OFFSET = 0.05f
    }
}
