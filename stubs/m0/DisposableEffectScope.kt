// Stand-in: the shrunk name m0.DisposableEffectScope for compose runtime's DisposableEffectScope (the Compose stand-in's).
package m0

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
