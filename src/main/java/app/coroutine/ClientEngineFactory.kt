/*
 * Creates a ViewModel by resolving the class reference through ClientConfigs and handing the
 * result to Checkbox.create. The extras argument is ignored.
 */
package app.coroutine

import app.extras.DefaultExtras
import billing.subscription.Checkbox
import config.ClientConfigs
import androidx.lifecycle.ViewModel
import engine.HttpClientEngineContainer
import kotlin.jvm.internal.ClassReference

object ClientEngineFactory : HttpClientEngineContainer {

    override fun create(config: ClassReference, extras: DefaultExtras): ViewModel {
        return Checkbox.create(ClientConfigs.resolve(config))
    }

}
