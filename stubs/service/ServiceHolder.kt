// Stand-in for a merged (R8) service holder under a renamed name: hands a result code and value to its delegate.
package service

import java.io.Serializable

class ServiceHolder(@JvmField val delegate: ResultDelegate)

fun interface ResultDelegate {
    fun deliver(code: Int, value: Serializable?)
}
