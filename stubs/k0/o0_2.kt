// Stand-in: the shrunk name k0.o0_2 for the material3 holder app.ui.scaffold.ColorSchemeKt (the same stand-in).
package k0

typealias o0_2 = app.ui.scaffold.ColorSchemeKt
