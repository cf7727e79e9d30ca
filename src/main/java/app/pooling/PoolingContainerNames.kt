package app.pooling

import android.view.View

/** The pooling-container functions under the holder name compiled callers use. */
object PoolingContainers {
    @JvmStatic
    val holderTagId: Int get() = listenerHolderTagId

    @JvmStatic
    fun listenerHolder(view: View): PoolingContainerListenerHolderImpl = getListenerHolder(view)
}
