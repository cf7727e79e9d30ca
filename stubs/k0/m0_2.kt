// Stand-in: the shrunk name k0.m0_2 for the material3 holder app.ui.scaffold.ColorPalette (the same stand-in).
package k0

typealias m0_2 = app.ui.scaffold.ColorPalette
