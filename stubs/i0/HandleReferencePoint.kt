// Stand-in for compose foundation's HandleReferencePoint (ac.foundation.text.selection).
package i0

enum class HandleReferencePoint { TopLeft, TopRight, TopMiddle }
