// Stand-in for compose foundation's HandleState under a shrunk name (ac.foundation.text): which handles a text field shows.
package app.util

enum class i0_2 { None, Selection, Cursor }
