// Stand-in for Coil Compose's local image loader default under a renamed name.
package app.compose.painter

enum class ControlMode { DEFAULT }
