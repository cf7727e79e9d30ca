// Stand-in for Compose UI's LayoutNode under its real name (the shrunk a_2 is the one implementation).
package androidx.compose.ui.node

typealias LayoutNode = a_2
