// Stand-in for Firebase transport runtime's uploader and work initializer factories (F; plain): each keeps what it is built from.
package workers

class ViewModelFactory(vararg parts: Any?) {
    @JvmField
    val parts: List<Any?> = parts.toList()
}

class ToggleFactory(vararg parts: Any?) {
    @JvmField
    val parts: List<Any?> = parts.toList()
}
