// kotlinx.serialization's PolymorphicSerializer under its unshrunk name in bl (the stand-in bl.d_2).
package bl

typealias PolymorphicSerializer = d_2
