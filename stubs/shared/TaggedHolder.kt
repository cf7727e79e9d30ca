// Stand-in for merged (R8) helper objects (I): kind 6 is Guava's Splitter strategy over a char matcher;
// kind 10 is Media3's synchronous buffer enqueuer over a codec.
package shared

import codec.BufferEnqueuer

class TaggedHolder(@JvmField val value: Any?, @JvmField val kind: Int) : BufferEnqueuer
