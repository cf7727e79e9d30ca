// Stand-in for a material3 item's style (colours and shape) under a renamed name (ac.material3): nothing is drawn, so it holds none.
package app.ui.scaffold

class ItemStyle
