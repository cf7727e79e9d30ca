// Stand-in for compose ui's Owner under a shrunk name (ac.ui.node): the composition's root; nothing of it is read here.
package s1

interface y0_2
