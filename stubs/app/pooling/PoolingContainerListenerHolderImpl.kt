// Stand-in for AndroidX customview-poolingcontainer's listener holder (kept internal by the served library), under the app's copy's name: the listeners a view holds.
package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

class PoolingContainerListenerHolderImpl {
    val listeners = ArrayList<PoolingContainerListener>()
}
