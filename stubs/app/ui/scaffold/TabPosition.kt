// Stand-in for material3's TabPosition in a renamed package (ac.material3): a tab's [left] edge and [width], in dp.
package app.ui.scaffold

class TabPosition(@JvmField val left: Float, @JvmField val width: Float)
