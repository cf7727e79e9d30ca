// Stand-in for Coil's Dimension under its shortened (R8) name (I): a side of a size, in pixels or undefined.
package xl

abstract class Dimension
