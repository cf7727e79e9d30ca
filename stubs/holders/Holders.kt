// Stand-ins for merged (R8) holders under renamed names: a target with an index and value, and a runnable a future runs.
package holders

class ControllerHolder(@JvmField val target: Any?, @JvmField val index: Int, @JvmField val value: Any?)

fun interface FutureRunnable {
    fun run()
}
