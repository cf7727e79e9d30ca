// Stand-ins for gRPC's Attributes, its keys and a scheduled handle under renamed names (I).
package rpc

import java.util.IdentityHashMap

class AttributeKey(@JvmField val name: String) {
    override fun toString() = name
}

class Attributes(@JvmField val data: IdentityHashMap<AttributeKey, Any?>) {
    operator fun get(key: AttributeKey): Any? = data[key]
}

class ScheduledHandle {
    @JvmField
    var isCancelled = false
}
