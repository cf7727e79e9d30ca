// Stand-in for compose ui's Density (ac.ui.unit, outside code that can't be had here).
package m2

/** Screen density. */
interface b_2
