// Stand-ins for Firebase Remote Config's internals (R8 lambda bodies under their shrunk names): the Remote Config stand-in serves the app's own defaults and fetches nothing, so these paths refuse.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import java.util.Date

private fun refuse(): Nothing = throw UnsupportedOperationException("Not part of the stand-in: Remote Config fetches nothing")

class ConfigContainer

class ConfigGetParameterHandler {
    companion object {
        @JvmStatic
        fun a(listener: BiConsumer<*, *>?, key: String?, container: ConfigContainer?): Unit = refuse()
    }
}

class ConfigFetchHandler {
    companion object {
        @JvmStatic
        fun c(handler: ConfigFetchHandler?, time: Date?, task: Task<Any?>): Any? = refuse()

        @JvmStatic
        fun d(handler: ConfigFetchHandler?, headers: HashMap<*, *>?, task: Task<Any?>): Any? = refuse()
    }
}

class ConfigRealtimeHttpClient {
    companion object {
        @JvmStatic
        fun a(client: ConfigRealtimeHttpClient?, other: Task<*>?, task: Task<Any?>): Any? = refuse()
    }
}
