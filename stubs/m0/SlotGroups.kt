// Stand-ins for Compose runtime's slot-table bookkeeping under renamed names (ac.runtime): the groups met
// while recomposing (their key infos), a key info, and a key joined with an object key.
package m0

/**
 * Holds only key and objectKey; Compose's KeyInfo also has location, nodes and index.
 */
class KeyInfo(@JvmField val key: Int, @JvmField val objectKey: Any?)

class PendingGroups(@JvmField val keyInfos: List<Any?>)

data class JoinedKey(val left: Any?, val right: Any?)
