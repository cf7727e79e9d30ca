package app.extras

/**
 * Starts from the entries of initialExtras, which default to empty extras.
 */
class DefaultExtras(initialExtras: ExtrasBase = ThunkDefaults.EMPTY_EXTRAS) : ExtrasBase() {
    init {
        this.map.putAll(initialExtras.map)
    }
}
