/*
 * Holds one analytics event as a name plus string parameters; when no name is given, the event is
 * the purchase-start event.
 */
package analytics

/**
 * An analytics event: [params] are its parameters, [name] the event it is logged under.
 */
data class ConfigEvent(
    val params: Map<String, String>,
    val name: String = PURCHASE_EVENT,
) {
    companion object {
        /** The only event the app sends: a purchase started for the product in the parameters. */
        const val PURCHASE_EVENT = "purchase_started"
    }
}
