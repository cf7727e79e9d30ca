/*
 * Gives the application context for whatever context it is passed.
 */
package x7

import android.content.Context

/** The context a lazily made part keeps: the application's, so no activity is held. */
object ContextFactory {
    @JvmStatic
    fun create(context: Context): Context = context.applicationContext
}
