// Stand-in for compose ui's FontFamily.Resolver under a renamed name (ac.ui.text.font, outside code that can't be had here).
package app.font

/** Resolves font families to typefaces; compared by identity (nothing is drawn, so it resolves nothing here). */
interface FontFamilyResolver
