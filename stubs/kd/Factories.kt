// Merged library helpers under a renamed name: kotlinx.serialization's buildSerialDescriptor (the stand-in
// kd.l.f) and Compose runtime's mutableStateOf.
package kd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object Factories {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildSerialDescriptor(serialName: String, kind: dl.l, typeParameters: Array<dl.SerialDescriptor>, builderAction: Function1<*, *>): dl.SerialDescriptor =
        l.f(serialName, kind, typeParameters) { (builderAction as (Any?) -> Any?)(it) }

    @JvmStatic
    fun fromValue(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
