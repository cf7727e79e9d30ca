// Stand-in for compose foundation's PaddingValues (ac.foundation.layout, outside code that can't be had here).
package a0

/** Padding values of a layout. */
interface PaddingValues
