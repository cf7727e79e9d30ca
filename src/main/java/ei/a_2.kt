package ei

/**
 * A feature's Koin modules (the channels screen's: billing/catalog ItemsProvider); the start loads
 * the list it gives.
 */
interface a_2 {
    fun a(): List<*>
}
