// Stand-in: the renamed name d1.BrushShader for compose ui's Brush (d1.n_2).
package d1

typealias BrushShader = n_2
