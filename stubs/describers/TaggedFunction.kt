// Stand-in for a merged (R8) lambda (C, Compose text input): kind 12 describes an edit command, marking the failed one.
package describers

class TaggedFunction(@JvmField val kind: Int, @JvmField val failed: Any?, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(command: Any?): Any? = (if (command === failed) " > " else "   ") + command
}
