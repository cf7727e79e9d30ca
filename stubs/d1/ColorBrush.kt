// Stand-in for compose ui's SolidColor under a renamed name (ac.ui.graphics): a brush of one packed [color]; nothing is painted with it.
package d1

class ColorBrush(@JvmField val color: Long) : BrushShader()
