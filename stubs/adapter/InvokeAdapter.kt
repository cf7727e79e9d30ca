// Stand-in for a merged (R8) adapter under a renamed name: the service callback a session reports to (kind 8: the session service's binder callback).
package adapter

class InvokeAdapter(@JvmField val target: Any?, @JvmField val kind: Int)
