// Stand-in for Compose foundation's ScrollableState under a renamed name.
package app.util

import functions.SuspendBlock
import mutation.InputPriority

interface ScrollableState {
    suspend fun emitUserInput(content: InputPriority, fromAgent: SuspendBlock)
}
