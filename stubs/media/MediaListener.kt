// Stand-in for a merged (R8) listener under a renamed name: the legacy media controller's callback, bound to a context.
package media

import android.content.Context

class MediaListener(@JvmField val context: Context)
