// Stand-in for Dagger's double-check singleton provider (as Firebase's transport runtime uses it): wraps one factory.
package providers

class SingletonProvider private constructor(@JvmField val factory: Any) {
    companion object {
        /**
         * Always wraps anew and has no get, whereas Dagger's DoubleCheck.provider caches one
         * instance.
         */
        @JvmStatic
        fun of(factory: Any): SingletonProvider = SingletonProvider(factory)
    }
}
