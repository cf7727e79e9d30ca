// Stand-in for Firebase transport runtime's clock and scheduler factories (F; plain): each keeps what it is built from.
package scheduling

class ClockFactory

class RepositoryFactory(
    @JvmField val executor: Any?,
    @JvmField val backends: Any?,
    @JvmField val scheduler: Any?,
    @JvmField val store: Any?,
    @JvmField val guard: Any?,
)
