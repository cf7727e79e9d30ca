// Stand-in for material3's Shapes under a renamed name (ac.material3): nothing is drawn, so it holds no shapes.
package app.ui.scaffold

class Shapes
