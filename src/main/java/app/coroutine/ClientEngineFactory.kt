package app.coroutine

import app.extras.DefaultExtras
import billing.subscription.Checkbox
import config.ClientConfigs
import engine.HttpClientEngine
import engine.HttpClientEngineContainer
import kotlin.jvm.internal.ClassReference

object ClientEngineFactory : HttpClientEngineContainer {

    /**
     * extras is ignored; the engine is built only from the resolved config.
     */
    override fun create(config: ClassReference, extras: DefaultExtras): HttpClientEngine {
        return Checkbox.create(ClientConfigs.resolve(config))
    }

}
