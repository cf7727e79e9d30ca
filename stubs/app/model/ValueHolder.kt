// Stand-in for a merged (R8) holder under a renamed name.
package app.model

class ValueHolder(@JvmField val value: Any?)
