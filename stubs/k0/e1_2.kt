// Stand-in: the shrunk name k0.e1_2 for the material3 holder app.ui.scaffold.CompiledIcon (the same stand-in).
package k0

typealias e1_2 = app.ui.scaffold.CompiledIcon
