// Stand-in for compose foundation's RowScope under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package app.compose

typealias j1_2 = androidx.compose.foundation.layout.RowScope
