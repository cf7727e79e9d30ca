// Stand-in for an R8-merged holder (package hd) whose static field the recent-items deque variant of app.player.BasePlayerWrapper reads for its class initialization only.
package hd

object k {
    @JvmField
    val a: Any = Any()
}
