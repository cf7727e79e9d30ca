// Stand-in: the shrunk name f2.n_2 for compose ui's FontFamily.Resolver (app.font.FontFamilyResolver).
package f2

typealias n_2 = app.font.FontFamilyResolver
