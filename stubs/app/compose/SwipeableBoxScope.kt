// Stand-in: the renamed name of the scope a swipe-to-dismiss box's content runs in (material3's SwipeToDismissBox: a RowScope).
package app.compose

typealias SwipeableBoxScope = androidx.compose.foundation.layout.RowScope
