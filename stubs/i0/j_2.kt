// Stand-in for compose foundation's HandleReferencePoint under a shrunk name (ac.foundation.text.selection).
package i0

enum class j_2 { TopLeft, TopRight, TopMiddle }
