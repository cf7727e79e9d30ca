/*
 * fromIso does an exact, case-sensitive match on the ISO code and returns null for anything other
 * than USD or EUR.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

enum class Currency(val iso: String, val symbol: String) {
    USD("USD", "$"),
    EUR("EUR", "€");

    companion object {
        fun fromIso(iso: String): Currency? = entries.find { it.iso == iso }
    }
}
