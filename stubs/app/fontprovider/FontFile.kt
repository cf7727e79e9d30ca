// Stand-in for androidx.core's FontsContractCompat.FontInfo as the font matcher reads it (weight, italic); the real one (core 1.13.0) holds them.
package app.fontprovider

import androidx.core.provider.FontsContractCompat

/** A font file of a family: its [weight] and whether it is [italic]. */
class FontFile(val info: FontsContractCompat.FontInfo) {
    val weight: Int get() = info.weight
    val italic: Boolean get() = info.isItalic
}
