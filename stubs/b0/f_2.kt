// Stand-in: the shrunk name b0.f_2 for compose foundation's LazyListScope (the lazy list stand-in's).
package b0

typealias f_2 = androidx.compose.foundation.lazy.LazyListScope
