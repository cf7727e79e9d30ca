// Compose foundation's Orientation under its unshrunk name in y (the stand-in y.b1_2).
package y

typealias Orientation = b1_2
