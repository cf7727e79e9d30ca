package app.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

val listenerHolderTagId: Int = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTagId: Int = R.id.is_pooling_container_tag

/**
 * Calls onRelease for all listeners of the view and of every view in its subtree.
 */
fun View.releaseListeners() {
    // allViews yields this view and all its descendants, so the root's own listeners are released
    // as well.
    for (child in allViews) {
        // Listeners are released in reverse order
        val listeners = getListenerHolder(child).listeners
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}

/**
 * Returns the view's [PoolingContainerListenerHolderImpl], creating and storing it as a tag if missing.
 */
fun getListenerHolder(view: View): PoolingContainerListenerHolderImpl {
    var holder = view.getTag(listenerHolderTagId) as PoolingContainerListenerHolderImpl?
    if (holder == null) {
        holder = PoolingContainerListenerHolderImpl()
        // Storing the holder as a tag makes later lookups return this same instance.
        view.setTag(listenerHolderTagId, holder)
    }
    return holder
}
