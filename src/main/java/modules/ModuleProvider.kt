/*
 * Supplies a feature's Koin modules as an untyped list.
 */
package modules

/**
 * A feature's Koin modules (the channels screen's: billing/catalog ItemsProvider); the start loads
 * the list it gives.
 */
interface ModuleProvider {
    fun modules(): List<*>
}
