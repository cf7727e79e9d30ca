// Stand-in for material3's TabPosition under a shrunk name (ac.material3): a tab's left edge [a] and width [b], in dp.
package app.ui.scaffold

class v4_2(@JvmField val a: Float, @JvmField val b: Float)
