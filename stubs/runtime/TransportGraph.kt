// Stand-in for Firebase transport runtime's component graph (F; the runtime can't be had, plain): the providers the font loader's builder wires.
package runtime

class GraphBuilder {
    @JvmField var moduleProvider: Any? = null
    @JvmField var contextFactory: Any? = null
    @JvmField var dependencyProvider: Any? = null
    @JvmField var derivedFactory: Any? = null
    @JvmField var contextProvider: Any? = null
    @JvmField var storeProvider: Any? = null
    @JvmField var runtimeProvider: Any? = null
}

/** The executor module's factory. */
class ModuleFactory private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ModuleFactory()
    }
}

/** A scheduler (kind 1) or the runtime (kind 0), over the three parts it is built from. */
class Dispatcher(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)
