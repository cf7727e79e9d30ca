// Stand-ins for Media3's Log, TraceUtil and Util.SDK_INT under renamed names (M).
package mediautil

import android.os.Build
import android.os.Trace

object Diagnostics {
    @JvmStatic
    fun warn(tag: String, message: String) = app.util.Assertions.warn(tag, message)

    @JvmStatic
    fun beginSection(name: String) = Trace.beginSection(name)

    @JvmStatic
    fun endSection() = Trace.endSection()
}

object DeviceInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
