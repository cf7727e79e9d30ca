// Stand-in for compose ui's Brush under a renamed name (ac.ui.graphics; a renderer the project cannot run): nothing is painted with it.
package d1

abstract class BrushShader
