// AndroidX lifecycle's ViewModel factory, under the name the app's default factory uses (in the form the app implements it: a class reference and creation extras).
package engine

import app.extras.DefaultExtras
import kotlin.jvm.internal.ClassReference
import androidx.lifecycle.ViewModel

interface HttpClientEngineContainer {
    fun create(config: ClassReference, extras: DefaultExtras): ViewModel
}
