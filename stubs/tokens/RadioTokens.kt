// Material3's radio button tokens under a renamed name (ac.material3.tokens).
package tokens

object RadioTokens {
    /** The radio icon's size, in dp. */
    const val iconSize = 20f
}
