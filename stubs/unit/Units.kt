// Compose ui's LayoutDirection under a renamed name (the Compose stand-in's).
package unit

typealias LayoutDirection = app.unit.LayoutDirection
