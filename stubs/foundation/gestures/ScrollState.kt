// Compose foundation's FlingBehavior under another renamed name (C; nothing flings here).
package foundation.gestures

typealias ScrollState = scroll.FlingBehavior
