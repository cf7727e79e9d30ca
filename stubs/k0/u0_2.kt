// Stand-in: the shrunk name k0.u0_2 for the material3 holder app.ui.scaffold.u0_2 (the same stand-in).
package k0

typealias u0_2 = app.ui.scaffold.u0_2
