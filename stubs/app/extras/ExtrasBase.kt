// Stand-in for AndroidX lifecycle's CreationExtras under renamed names (the real one keeps its map internal).
package app.extras

/** Extras a view model is created with, by key. */
abstract class ExtrasBase {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

object ExtrasDefaults {
    /** Extras with nothing in them. */
    @JvmField
    val EMPTY_EXTRAS: ExtrasBase = object : ExtrasBase() {}
}
