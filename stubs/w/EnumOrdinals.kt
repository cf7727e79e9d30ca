// An enum's ordinal as compiled when-expressions read it (kotlin).
package w

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
