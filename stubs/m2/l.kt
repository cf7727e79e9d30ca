// Compose's LayoutDirection under its shortened (R8) name: the stand-in's app.unit.LayoutDirection.
package m2

typealias l = app.unit.LayoutDirection
