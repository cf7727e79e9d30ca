// Stand-in for Firebase datatransport's CCT destination (F).
package destinations

class TransportTarget(@JvmField val name: String) {
    companion object {
        @JvmField
        val defaultTarget = TransportTarget("cct")
    }
}
