// Stand-in for Media3's filtering manifest parser under a merged (R8) name (M): a parser and the stream keys it keeps.
package wrappers

import parsing.Pipeline

class CompositeHolder(@JvmField val kind: Int, @JvmField val parser: Any?, @JvmField val streamKeys: List<*>) : Pipeline
