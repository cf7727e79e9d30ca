// Stand-in for material3's TabPosition in a renamed package (ac.material3): a tab's left edge [a] and width [b], in dp.
package app.ui.scaffold

class TabPosition(@JvmField val a: Float, @JvmField val b: Float)
