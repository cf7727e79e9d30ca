// AndroidX lifecycle's ViewModel and its factory, under the names the app's default factory uses (the real ViewModel; the factory in the form the app implements it: a class reference and creation extras).
package engine

import app.extras.DefaultExtras
import kotlin.jvm.internal.ClassReference

typealias HttpClientEngine = androidx.lifecycle.ViewModel

interface HttpClientEngineContainer {
    fun create(config: ClassReference, extras: DefaultExtras): HttpClientEngine
}
