// Compose ui's graphics-layer holders under renamed names (C): the layer blocks a modifier node or a placeable's holder keeps.
package graphics

/** A graphics-layer modifier node: the block that sets up its layer. */
class GraphicsLayerNode(@JvmField var layerBlock: (Any?) -> Any?)

/** A layer block kept for placing a child. */
class LayerBlockHolder(@JvmField var layerBlock: (Any?) -> Any?)
