// Stand-ins for WorkManager's Operation and its states under shortened (R8) names (work-runtime is
// not served): in progress (p_2.g), success (o_2), failure (m_2 with its cause a).
package androidx.work

import workstate.OperationState

interface p_2 {
    companion object {
        @JvmField
        val g: OperationState = InProgress()
    }
}

class InProgress : OperationState()

class o_2 : OperationState()

class m_2(@JvmField val a: Throwable) : OperationState()
