// Compose UI's horizontal and vertical alignments under renamed names (Compose stand-in).
package ui

typealias InteractionSourceLambda = androidx.compose.ui.Alignment.Horizontal

typealias InteractionSourceLambdaDefault = androidx.compose.ui.Alignment.Vertical
