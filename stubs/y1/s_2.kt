// Stand-in for compose ui's SemanticsPropertiesKt setters under a shrunk name (ac.ui.semantics, outside code that can't be had here).
package y1

object s_2 {
    /** The semantics properties' delegates (their KProperty array), read to initialise the holder. */
    @JvmField
    val a = arrayOfNulls<Any>(0)

    private val contentDescription = SemanticsPropertyKey("ContentDescription")

    /**
     * The role is kept as a bare Int, where Compose keeps a boxed Role.
     */
    private val role = SemanticsPropertyKey("Role")

    /** contentDescription = [value] (kept as a one-item list). */
    @JvmStatic
    fun d(receiver: SemanticsConfiguration, value: String) = receiver.h(contentDescription, listOf(value))

    /** role = [role] (Role's value: 5 is Image). */
    @JvmStatic
    fun e(receiver: SemanticsConfiguration, role: Int) = receiver.h(this.role, role)
}
