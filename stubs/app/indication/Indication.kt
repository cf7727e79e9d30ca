// Stand-in: compose foundation's Indication (the Compose stand-in's) under a renamed name.
package app.indication

typealias Indication = androidx.compose.foundation.Indication
