// Stand-in: the shrunk name k0.e1_2 for the material3 holder app.ui.scaffold.e1_2 (the same stand-in).
package k0

typealias e1_2 = app.ui.scaffold.e1_2
