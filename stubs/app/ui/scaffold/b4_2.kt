// Stand-in: the shrunk name app.ui.scaffold.b4_2 for material3's SheetValue (the Compose stand-in's).
package app.ui.scaffold

typealias b4_2 = androidx.compose.material3.SheetValue
