// Stand-in for a support helper factory (AX, outside code; nothing reads the helpers' members): the helper variant made for a context.
package helpers

import android.content.Context

interface HelperParams

interface SupportHelper

interface HelperFactory {
    fun createHelper(params: HelperParams): SupportHelper
}

/** The helper of [variant] (0, 1 or 2) over [context]. */
class SupportHelperImpl(@JvmField val context: Context?, @JvmField val variant: Int) : SupportHelper
