// Compose foundation's LazyListScope under another renamed package (the Compose stand-in's).
package app.lazylist.content

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
