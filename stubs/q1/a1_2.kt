// Stand-in for compose ui's SubcomposeLayoutState under a shrunk name (ac.ui.layout): nothing is subcomposed ahead in the stand-in, so it keeps nothing.
package q1

class a1_2
