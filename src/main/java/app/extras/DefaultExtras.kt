/*
 * An extras container seeded with copies of another container's map entries.
 */
package app.extras

class DefaultExtras(initialExtras: ExtrasBase = ExtrasDefaults.EMPTY_EXTRAS) : ExtrasBase() {
    init {
        this.map.putAll(initialExtras.map)
    }
}
