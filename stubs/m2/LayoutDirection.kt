// Compose's LayoutDirection under its renamed name (the stand-in's m2.l).
package m2

typealias LayoutDirection = l
