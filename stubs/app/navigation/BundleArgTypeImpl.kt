// Stand-in for androidx.navigation's built-in NavTypes (string, integer, long, nullable string) merged under
// one shrunk class, as app.navigation.BundleArgType declares them.
package app.navigation

import android.os.Bundle

/** Kind 0 string, 1 integer, 2 long, 3 nullable string; [isNullableAllowed] says whether null is a value. */
class BundleArgTypeImpl(val isNullableAllowed: Boolean, private val kind: Int) : BundleArgType<Any?>() {

    override fun getValue(bundle: Bundle, str: String): Any? = when (kind) {
        // A missing key gives 0 here (0L for long), where navigation's IntType and LongType cast
        // the absent value and throw.
        1 -> bundle.getInt(str)
        2 -> bundle.getLong(str)
        else -> bundle.getString(str)
    }

    override fun getName(): String = when (kind) {
        0 -> "string"
        1 -> "integer"
        2 -> "long"
        else -> "string_nullable"
    }

    /** Integers and longs may be hex ("0x1F"); a long may end in L; the nullable string reads "null" as null. */
    override fun parseValue(str: String): Any? = when (kind) {
        1 -> if (str.startsWith("0x")) str.substring(2).toInt(16) else str.toInt()
        2 -> str.removeSuffix("L").let { if (it.startsWith("0x")) it.substring(2).toLong(16) else it.toLong() }
        3 -> if (str == "null") null else str
        else -> str
    }

    override fun putValue(bundle: Bundle, key: String, value: Any?) = when (kind) {
        1 -> bundle.putInt(key, value as Int)
        2 -> bundle.putLong(key, value as Long)
        else -> bundle.putString(key, value as String?)
    }
}
