// kotlinx.coroutines' main dispatcher under a renamed name: [immediate] runs at once when already on the main thread.
package app.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

class CoroutineDispatcher(dispatcher: MainCoroutineDispatcher) {
    @JvmField
    val immediate: kotlin.coroutines.CoroutineContext = dispatcher.immediate
}
