// Stand-in for compose animation's AnimatedContentScopeImpl under a renamed name (ac.animation): the scope an AnimatedContent's
// content runs in.
package v

import androidx.compose.animation.AnimatedVisibilityScope

class TransitionHolder : AnimatedVisibilityScope
