// Stand-in for Firebase transport runtime's generated factories (F; the runtime can't be had, plain): each keeps what it is built from and its kind.
package factories

class ContextFactory(@JvmField val source: Any?, @JvmField val kind: Int)

class DependencyFactory(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)
