package app.coroutine

import app.extras.DefaultExtras
import billing.subscription.Checkbox
import config.ClientConfigs
import engine.HttpClientEngine
import engine.HttpClientEngineContainer
import kotlin.jvm.internal.e_2

object ClientEngineFactory : HttpClientEngineContainer {

    /**
     * extras is ignored; the engine is built only from the resolved config.
     */
    override fun create(config: e_2, extras: DefaultExtras): HttpClientEngine {
        return Checkbox.create(ClientConfigs.resolve(config))
    }

}
